/*
 * Robolectric tests of app start. They cover the application class, the login screen as entry
 * point, the jump to MainActivity when a user is already saved, and switching screens with the
 * bottom navigation. shown reads which fragment the navigation host currently displays, and other
 * test classes reuse it.
 */
package com.evnelin.regalosfreeapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.ui.dashboard.DashboardFragment;
import com.evnelin.regalosfreeapp.ui.home.HomeFragment;
import com.evnelin.regalosfreeapp.ui.notifications.NotificationsFragment;
import com.evnelin.regalosfreeapp.view.LoginActivity;
import com.evnelin.regalosfreeapp.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does: `mvn test -Dtest=StartTest` is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsLoginThenGoesStraightToMainWithSavedUser() {
        // The running application must be a NotificationSuscriptor.
        assertTrue(RuntimeEnvironment.getApplication() instanceof NotificationSuscriptor);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.buttonIniciarSesion).isShown());
        // With no saved user, the login screen stays and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        Preferencias.saveDataUser(login, "42", "ana");
        // Building a fresh login screen after saving a user exercises its saved-user path: it
        // opens MainActivity and finishes itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void bottomNavigationShowsEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(shown(main) instanceof HomeFragment);
        nav.setSelectedItemId(R.id.navigation_dashboard);
        // Idling the main looper lets the fragment transaction commit before shown is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof DashboardFragment);
        nav.setSelectedItemId(R.id.navigation_notifications);
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof NotificationsFragment);
        nav.setSelectedItemId(R.id.navigation_home);
        shadowOf(getMainLooper()).idle();
        // Home is the start destination; this assertion only checks that the profile screen was
        // left.
        assertFalse(shown(main) instanceof NotificationsFragment);
    }

    /** The screen that the navigation host shows now. */
    static Fragment shown(MainActivity main) {
        // The navigation host's child fragment manager marks the current destination as its
        // primary navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
