/*
 * Holds typed references to the views of the fragment_notifications layout, so callers can reach
 * them without repeating lookups. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or calls bind on a root that is already inflated. bind resolves every
 * child view by id and builds the instance only after all of them are found. The object never
 * changes once built, and getRoot returns the top ConstraintLayout, which the fragment should
 * return as its view.
 */
package com.evnelin.regalosfreeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnelin.regalosfreeapp.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewAlerta;

  @NonNull
  public final TextView textViewIdUser;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNickReal;

  @NonNull
  public final TextView textViewRegion;

  @NonNull
  public final TextView textViewTickets;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ImageView imageViewAlerta,
      @NonNull TextView textViewIdUser, @NonNull TextView textViewName,
      @NonNull TextView textViewNickReal, @NonNull TextView textViewRegion,
      @NonNull TextView textViewTickets) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageViewAlerta = imageViewAlerta;
    this.textViewIdUser = textViewIdUser;
    this.textViewName = textViewName;
    this.textViewNickReal = textViewNickReal;
    this.textViewRegion = textViewRegion;
    this.textViewTickets = textViewTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the layout's root params are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root itself rather than the parent;
    // attaching is done by hand below so that bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A labelled block, not a loop: a failed lookup breaks out with id still holding that view's
    // id, so the code after the block knows which view was missing. For example, if imageView3 is
    // absent, id equals R.id.imageView3 and imageView5 is never looked up.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageViewAlerta;
      ImageView imageViewAlerta = (ImageView) rootView.findViewById(id);
      if (imageViewAlerta == null) {
        break missingId;
      }

      id = R.id.textViewIdUser;
      TextView textViewIdUser = (TextView) rootView.findViewById(id);
      if (textViewIdUser == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNickReal;
      TextView textViewNickReal = (TextView) rootView.findViewById(id);
      if (textViewNickReal == null) {
        break missingId;
      }

      id = R.id.textViewRegion;
      TextView textViewRegion = (TextView) rootView.findViewById(id);
      if (textViewRegion == null) {
        break missingId;
      }

      id = R.id.textViewTickets;
      TextView textViewTickets = (TextView) rootView.findViewById(id);
      if (textViewTickets == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, cardView2, imageView2,
          imageView3, imageView5, imageViewAlerta, textViewIdUser, textViewName, textViewNickReal,
          textViewRegion, textViewTickets);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message, e.g. one ending in id/textViewRegion.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind time, so a returned
    // binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
