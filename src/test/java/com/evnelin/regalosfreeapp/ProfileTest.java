/*
 * Robolectric tests of the profile screen, shown under the third bottom-navigation item.
 * openProfile registers a user, saves it as the logged-in user in Preferencias and opens
 * MainActivity on the profile. showProfile goes to the dashboard and back, so the profile is
 * opened again, and then waits until the tickets text is filled in. Tests then change the user on
 * the shared backend, or edit it through the profile's dialog, and check both the screen and the
 * stored data.
 */
package com.evnelin.regalosfreeapp;

import static android.os.Looper.getMainLooper;
import static com.evnelin.regalosfreeapp.AccountTest.register;
import static com.evnelin.regalosfreeapp.TestApplication.backend;
import static com.evnelin.regalosfreeapp.TestApplication.dialogMessage;
import static com.evnelin.regalosfreeapp.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Opens the profile screen of a registered user and waits for its data. */
    static MainActivity openProfile(String nick, String id) throws Exception {
        // The email is built from the nick; tests later use it to find the user in backend.users.
        register(nick, id, nick + "@mail.com");
        // Saving the id and nick marks the user as logged in before MainActivity starts, so no
        // login screen is involved.
        Preferencias.saveDataUser(RuntimeEnvironment.getApplication(), id, nick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showProfile(main);
        return main;
    }

    static void showProfile(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // The profile view may not exist yet right after navigation, so the id is checked for null
        // before its text is read.
        waitFor(() -> main.findViewById(R.id.textViewTickets) != null && text(main, R.id.textViewTickets).length() > 0);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserAndTheirMessage() throws Exception {
        MainActivity main = openProfile("tomas", "321");
        assertEquals("ID: 321", text(main, R.id.textViewIdUser));
        assertEquals("Nombre:tomas", text(main, R.id.textViewName));
        assertEquals("Region EEUU", text(main, R.id.textViewRegion));
        // A new user starts with zero tickets, and with no message the alert icon stays hidden.
        assertEquals("0", text(main, R.id.textViewTickets));
        assertEquals(View.GONE, main.findViewById(R.id.imageViewAlerta).getVisibility());

        // Changing the backend record directly and then opening the profile again shows that each
        // opening fetches the user anew.
        backend.users.get("tomas@mail.com").nickReal = "TomFF";
        backend.users.get("tomas@mail.com").mensaje = "Tu premio va en camino";
        showProfile(main);
        waitFor(() -> text(main, R.id.textViewNickReal).equals("Nick Free Fire: TomFF"));
        // Loading the profile also stores the game nick and region in Preferencias.
        assertEquals("TomFF", Preferencias.getNickReal(main));
        assertEquals("EEUU", Preferencias.getRegion(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageViewAlerta).getVisibility());
        main.findViewById(R.id.imageViewAlerta).performClick();
        assertEquals("Tu premio va en camino", dialogMessage());
    }

    @Test
    public void editProfileSavesNickAndRegion() throws Exception {
        MainActivity main = openProfile("vale", "654");
        // imageView5 opens the edit dialog, prefilled with the nick and the current region.
        main.findViewById(R.id.imageView5).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText nickReal = dialog.findViewById(R.id.editTextGameTagReal);
        Spinner region = dialog.findViewById(R.id.spinnerRegion);
        assertEquals("vale", ((EditText) dialog.findViewById(R.id.editTextGameTag)).getText().toString());
        assertEquals("EEUU", region.getSelectedItem());
        int asked = backend.peticiones.size();
        dialog.findViewById(R.id.buttonGuardar).performClick();
        assertEquals("Ingresa Nick que tienes en el juego", nickReal.getError().toString());
        // Running pending main-looper tasks before counting requests makes sure a rejected save
        // has not queued a call.
        shadowOf(getMainLooper()).idle();
        assertEquals(asked, backend.peticiones.size());

        nickReal.setText("ValeFF");
        // Position 2 of the spinner is saved as Otra, both on screen and in the backend.
        region.setSelection(2);
        dialog.findViewById(R.id.buttonGuardar).performClick();
        waitFor(() -> text(main, R.id.textViewNickReal).equals("Nick Free Fire: ValeFF"));
        assertEquals("Region Otra", text(main, R.id.textViewRegion));
        assertEquals("ValeFF", backend.users.get("vale@mail.com").nickReal);
        assertEquals("Otra", backend.users.get("vale@mail.com").region);
    }

    @Test
    public void editOpensNothingBeforeTheProfileLoads() {
        // User 0 is never registered, so the profile never finishes loading, and the edit icon
        // must open no dialog.
        Preferencias.saveDataUser(RuntimeEnvironment.getApplication(), "0", "desconocido");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.imageView5).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
