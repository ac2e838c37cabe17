/*
 * Applies the same binding pattern to fragment_personajes, whose root is a LinearLayout holding a
 * single RecyclerView. inflate creates the layout detached, optionally adds it to the parent, and
 * passes it to bind. bind finds the list by id or throws with the missing id's name.
 */
package com.evnelin.regalosfreeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.regalosfreeapp.R;

public final class FragmentPersonajesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPersonajes;

  /**
   * Private; only bind creates instances, after confirming that the RecyclerView exists.
   */
  private FragmentPersonajesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPersonajes) {
    this.rootView = rootView;
    this.recyclerViewPersonajes = recyclerViewPersonajes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonajesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonajesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is handled manually
    // below.
    View root = inflater.inflate(R.layout.fragment_personajes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonajesBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id set to R.id.recyclerViewPersonajes, and the
    // lines after the block turn it into a readable name for the exception.
    missingId: {
      id = R.id.recyclerViewPersonajes;
      RecyclerView recyclerViewPersonajes = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPersonajes == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new FragmentPersonajesBinding((LinearLayout) rootView, recyclerViewPersonajes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
