/*
 * Wraps the login layout's views in one object. inflate builds the view tree from
 * R.layout.activity_login and passes it to bind, or a caller hands bind a tree that already
 * exists. bind looks up the two buttons, the two text fields and the recovery text by id, and it
 * throws if any of them is absent, so callers can use every public field without a null check.
 * getRoot returns the top LinearLayout, which a caller installs as its content view.
 */
package com.evnelin.regalosfreeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.regalosfreeapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonIniciarSesion;

  @NonNull
  public final Button buttonRegistrar;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPass;

  @NonNull
  public final TextView textRecovery;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonIniciarSesion, @NonNull Button buttonRegistrar, @NonNull EditText editTextEmail, @NonNull EditText editTextPass, @NonNull TextView textRecovery) {
    this.rootView = rootView;
    this.buttonIniciarSesion = buttonIniciarSesion;
    this.buttonRegistrar = buttonRegistrar;
    this.editTextEmail = editTextEmail;
    this.editTextPass = editTextPass;
    this.textRecovery = textRecovery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so that it can build the root's layout params, but it never
    // attaches the view itself; attaching happens on the next lines. If attachToParent is true,
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before it searches. A break out of this block therefore leaves id
    // set to the first view that was not found, and the lookups run in field order.
    missingId: {
      id = R.id.buttonIniciarSesion;
      Button buttonIniciarSesion = (Button) rootView.findViewById(id);
      if (buttonIniciarSesion == null) {
        break missingId;
      }

      id = R.id.buttonRegistrar;
      Button buttonRegistrar = (Button) rootView.findViewById(id);
      if (buttonRegistrar == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = (EditText) rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      EditText editTextPass = (EditText) rootView.findViewById(id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.textRecovery;
      TextView textRecovery = (TextView) rootView.findViewById(id);
      if (textRecovery == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonIniciarSesion, buttonRegistrar, editTextEmail, editTextPass, textRecovery);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
