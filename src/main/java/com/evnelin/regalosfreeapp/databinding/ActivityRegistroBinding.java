/*
 * Binds the registration layout. inflate builds R.layout.activity_registro and hands it to bind,
 * which finds one button, four text fields and the region spinner by id. Every field is final and
 * is checked for null when bind runs. A layout change that drops or renames one of these ids
 * therefore fails on the first bind rather than later, when the view is used. The root view is
 * exposed through getRoot so the caller can install it as its content.
 */
package com.evnelin.regalosfreeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.regalosfreeapp.R;

public final class ActivityRegistroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonIniciarSesion;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextGameTag;

  @NonNull
  public final EditText editTextId;

  @NonNull
  public final EditText editTextPass;

  @NonNull
  public final Spinner spinnerRegion;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private ActivityRegistroBinding(@NonNull LinearLayout rootView, @NonNull Button buttonIniciarSesion, @NonNull EditText editTextEmail, @NonNull EditText editTextGameTag, @NonNull EditText editTextId, @NonNull EditText editTextPass, @NonNull Spinner spinnerRegion) {
    this.rootView = rootView;
    this.buttonIniciarSesion = buttonIniciarSesion;
    this.editTextEmail = editTextEmail;
    this.editTextGameTag = editTextGameTag;
    this.editTextId = editTextId;
    this.editTextPass = editTextPass;
    this.spinnerRegion = spinnerRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so both inflate
    // overloads end in the same bind call. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, email, game tag, id, password, spinner. id holds the view
    // currently being searched, so when several views are absent the error names the earliest one
    // in that order.
    missingId: {
      id = R.id.buttonIniciarSesion;
      Button buttonIniciarSesion = (Button) rootView.findViewById(id);
      if (buttonIniciarSesion == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = (EditText) rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextGameTag;
      EditText editTextGameTag = (EditText) rootView.findViewById(id);
      if (editTextGameTag == null) {
        break missingId;
      }

      id = R.id.editTextId;
      EditText editTextId = (EditText) rootView.findViewById(id);
      if (editTextId == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      EditText editTextPass = (EditText) rootView.findViewById(id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.spinnerRegion;
      // The casts assume each id points at the expected widget type. A different widget under the
      // same id throws ClassCastException instead of the missing-view error.
      Spinner spinnerRegion = (Spinner) rootView.findViewById(id);
      if (spinnerRegion == null) {
        break missingId;
      }

      return new ActivityRegistroBinding((LinearLayout) rootView, buttonIniciarSesion, editTextEmail, editTextGameTag, editTextId, editTextPass, spinnerRegion);
    }
    // Example: if the tree has no spinnerRegion, id is R.id.spinnerRegion at this point, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
