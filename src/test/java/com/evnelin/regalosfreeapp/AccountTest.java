/*
 * Robolectric tests of the account screens, driven through their real views against the shared
 * test backend from TestApplication. Tests first register users directly through UserRepository,
 * then type into fields and click. They use waitFor to poll until the asynchronous result appears:
 * a started activity, a dialog message or a backend record. Comparing the size of
 * backend.peticiones before and after a click checks that validation on the device blocks a
 * request. Saved login state is read back through Preferencias.
 */
package com.evnelin.regalosfreeapp;

import static com.evnelin.regalosfreeapp.TestApplication.backend;
import static com.evnelin.regalosfreeapp.TestApplication.dialogMessage;
import static com.evnelin.regalosfreeapp.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.repository.UserRepository;
import com.evnelin.regalosfreeapp.view.LoginActivity;
import com.evnelin.regalosfreeapp.view.MainActivity;
import com.evnelin.regalosfreeapp.view.RegistroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Sets the text of the EditText with that id. Throws ClassCastException if the id belongs to
     * another widget type.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null while the field has no error set.
     */
    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /**
     * Registers a user straight through the repository, with password clave and region EEUU,
     * bypassing the UI. The test fails unless the backend answers with code 200.
     */
    static void register(String nick, String id, String email) throws Exception {
        assertEquals("200", UserRepository.registroUser(nick, id, "EEUU", email, "clave").execute().body().getCode());
    }

    @Test
    public void logInSavesTheUserAndOpensMain() throws Exception {
        register("luis", "77", "luis@mail.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextEmail, "luis@mail.com");
        type(login, R.id.editTextPass, "clave");
        login.findViewById(R.id.buttonIniciarSesion).performClick();
        // peek does not consume the intent, so getNextStartedActivity on the next line still
        // returns it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("77", Preferencias.getIdUser(login));
        assertEquals("luis", Preferencias.getNick(login));
    }

    @Test
    public void logInFlagsEmptyFieldsAndShowsTheRefusal() throws Exception {
        register("marta", "78", "marta@mail.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Snapshot of the request count. It must be unchanged after the two empty-field clicks,
        // which shows that validation stops the login before any call is made.
        int asked = backend.peticiones.size();
        login.findViewById(R.id.buttonIniciarSesion).performClick();
        // An empty email is flagged first; the password is checked only once the email has text.
        assertEquals("Ingresa Email", error(login, R.id.editTextEmail).toString());
        type(login, R.id.editTextEmail, "marta@mail.com");
        login.findViewById(R.id.buttonIniciarSesion).performClick();
        assertEquals("Ingresa Contraseña", error(login, R.id.editTextPass).toString());
        assertEquals(asked, backend.peticiones.size());

        // A wrong password does reach the backend. The refusal comes back as a dialog message,
        // with no navigation and no saved user id.
        type(login, R.id.editTextPass, "otra");
        login.findViewById(R.id.buttonIniciarSesion).performClick();
        waitFor(() -> "Email o contraseña incorrectos".equals(dialogMessage()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Preferencias.getIdUser(login));
    }

    @Test
    public void registerFromLoginSavesTheUserAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonRegistrar).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Starting RegistroActivity with the intent that the login screen fired checks that the
        // register button really leads there.
        RegistroActivity registro = Robolectric.buildActivity(RegistroActivity.class, intent).setup().get();
        type(registro, R.id.editTextEmail, "sara@mail.com");
        type(registro, R.id.editTextGameTag, "sara");
        type(registro, R.id.editTextId, "555");
        type(registro, R.id.editTextPass, "clave");
        ((Spinner) registro.findViewById(R.id.spinnerRegion)).setSelection(1);
        registro.findViewById(R.id.buttonIniciarSesion).performClick();
        waitFor(() -> shadowOf(registro).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(registro).getNextStartedActivity().getComponent().getClassName());
        assertEquals("555", Preferencias.getIdUser(registro));
        assertEquals("sara", Preferencias.getNick(registro));
        assertEquals("SurAmerica", backend.users.get("sara@mail.com").region);
    }

    @Test
    public void registerFlagsEmptyFieldsInOrderAndShowsTheRefusal() throws Exception {
        // Registering pedro first makes the final, fully filled submission a duplicate, so the
        // backend refuses it.
        register("pedro", "90", "pedro@mail.com");
        RegistroActivity registro = Robolectric.buildActivity(RegistroActivity.class).setup().get();
        int asked = backend.peticiones.size();
        int[] fields = {R.id.editTextEmail, R.id.editTextGameTag, R.id.editTextId, R.id.editTextPass};
        // Each round clicks while the current field is still empty. That field gets an error and
        // the next one does not, which shows that fields are checked in order and only the first
        // empty one is flagged.
        for (int i = 0; i < fields.length; i++) {
            registro.findViewById(R.id.buttonIniciarSesion).performClick();
            assertTrue(error(registro, fields[i]) != null);
            if (i + 1 < fields.length) {
                assertNull(error(registro, fields[i + 1]));
            }
            // Only the email field gets pedro's address; the others get otro, so the later refusal
            // is caused by the duplicate email.
            type(registro, fields[i], i == 0 ? "pedro@mail.com" : "otro");
        }
        assertEquals(asked, backend.peticiones.size());

        registro.findViewById(R.id.buttonIniciarSesion).performClick();
        waitFor(() -> "El email o el usuario ya esta registrado".equals(dialogMessage()));
        assertNull(shadowOf(registro).getNextStartedActivity());
    }

    @Test
    public void recoverPasswordNeedsAnEmailAndReachesTheBackend() throws Exception {
        register("rosa", "91", "rosa@mail.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textRecovery).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int asked = backend.peticiones.size();
        // Clicking recover with an empty email only shows a toast and sends nothing.
        dialog.findViewById(R.id.buttonRecuperar).performClick();
        assertEquals("Ingrese Email", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, backend.peticiones.size());

        ((EditText) dialog.findViewById(R.id.editTextEmail)).setText("rosa@mail.com");
        dialog.findViewById(R.id.buttonRecuperar).performClick();
        // The dialog closes once the backend accepts the request. A message dialog then confirms
        // it, and the backend lists the email among its recoveries.
        waitFor(() -> !dialog.isShowing());
        assertTrue(dialogMessage().startsWith("Se ha enviado un correo"));
        assertTrue(backend.recuperaciones.contains("rosa@mail.com"));
    }
}
