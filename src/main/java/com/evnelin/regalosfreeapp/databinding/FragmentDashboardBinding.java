/*
 * Binds the dashboard fragment's layout. bind finds the video button and the coins text by id
 * under the root and exposes them as fields. inflate either attaches the result to the given
 * parent or leaves it detached, so the caller can return or attach the view itself.
 */
package com.evnelin.regalosfreeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.regalosfreeapp.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVerVideo;

  @NonNull
  public final TextView textViewMonedas;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button buttonVerVideo, @NonNull TextView textViewMonedas) {
    this.rootView = rootView;
    this.buttonVerVideo = buttonVerVideo;
    this.textViewMonedas = textViewMonedas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout params but never lets the inflater attach the
    // view.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // If buttonVerVideo is missing, the search stops there and textViewMonedas is never looked up.
    // Only the first missing id is reported.
    missingId: {
      id = R.id.buttonVerVideo;
      Button buttonVerVideo = (Button) rootView.findViewById(id);
      if (buttonVerVideo == null) {
        break missingId;
      }

      id = R.id.textViewMonedas;
      TextView textViewMonedas = (TextView) rootView.findViewById(id);
      if (textViewMonedas == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((LinearLayout) rootView, buttonVerVideo, textViewMonedas);
    }
    // Throws a NullPointerException that carries the resource name; this happens before any
    // binding object is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
