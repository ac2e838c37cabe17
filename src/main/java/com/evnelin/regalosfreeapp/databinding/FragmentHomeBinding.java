/*
 * Binds the home fragment's layout: a RecyclerView for the stores and a TextView for the name,
 * both found under a LinearLayout root. All lookups happen once, in bind, so callers keep direct
 * references for the binding's lifetime instead of calling findViewById again.
 */
package com.evnelin.regalosfreeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.regalosfreeapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTiendas;

  @NonNull
  public final TextView textName;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewTiendas, @NonNull TextView textName) {
    this.rootView = rootView;
    this.recyclerViewTiendas = recyclerViewTiendas;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: a break jumps to the error path with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.recyclerViewTiendas;
      RecyclerView recyclerViewTiendas = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTiendas == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when both views exist. The root is cast to LinearLayout, so the layout's root
      // element must be one.
      return new FragmentHomeBinding((LinearLayout) rootView, recyclerViewTiendas, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
