/*
 * Robolectric tests of the store on the home screen. openCategory logs a user in through
 * Preferencias, checks the category grid and taps one category. It waits until the opened
 * PersonajesFragment has loaded the expected number of items, then lays out the list so its view
 * holders can be reached. redeemFirst taps redeem on the first item and confirms the dialog. The
 * tests check item binding, coin spending against the shared backend, the refusal when coins run
 * short, and the block when no game nick is saved.
 */
package com.evnelin.regalosfreeapp;

import static android.os.Looper.getMainLooper;
import static com.evnelin.regalosfreeapp.AccountTest.register;
import static com.evnelin.regalosfreeapp.TestApplication.backend;
import static com.evnelin.regalosfreeapp.TestApplication.dialogMessage;
import static com.evnelin.regalosfreeapp.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.models.DiamantesBean;
import com.evnelin.regalosfreeapp.ui.home.diamantes.MyDiamantesRecyclerViewAdapter;
import com.evnelin.regalosfreeapp.ui.home.personajes.PersonajesFragment;
import com.evnelin.regalosfreeapp.view.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /** Opens the store as a logged-in user and taps the category at that position. */
    static RecyclerView openCategory(String nick, int position, int items) {
        // Id 1 and the nick are enough for the home screen, which greets the user by that nick.
        Preferencias.saveDataUser(RuntimeEnvironment.getApplication(), "1", nick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiendas = main.findViewById(R.id.recyclerViewTiendas);
        assertEquals("Hola, " + nick, ((TextView) main.findViewById(R.id.textName)).getText().toString());
        // The store shows eight categories in a four-column grid.
        assertEquals(8, tiendas.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) tiendas.getLayoutManager()).getSpanCount());
        tiendas.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // A category tap navigates to PersonajesFragment, whose list loads asynchronously; that is
        // why the next line waits.
        PersonajesFragment personajes = (PersonajesFragment) StartTest.shown(main);
        RecyclerView list = personajes.getView().findViewById(R.id.recyclerViewPersonajes);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Measuring and laying out at a fixed 1000 by 1000 makes the RecyclerView create view
        // holders, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    static void redeemFirst(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonRedimir).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the confirm action queued on the main looper.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void categoryTapListsItsItems() {
        RecyclerView list = openCategory("ana", 5, 2);
        // Category 5 passes Mascotas as the item argument. Its entry at position 1 is Zorro,
        // costing 180.
        assertEquals("Mascotas", StartTest.shown((MainActivity) list.getContext()).getArguments().getString("item"));
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewName);
        TextView price = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewPrecio);
        assertEquals("Zorro", name.getText().toString());
        assertEquals("Coste: 180", price.getText().toString());
    }

    @Test
    public void redeemSpendsTheCoinsAndShowsTheMessage() throws Exception {
        register("kiko", "60", "kiko@mail.com");
        // The user starts with 60 coins and the first redeem leaves 10, so the first item costs 50
        // and a second attempt cannot be afforded.
        backend.users.get("kiko@mail.com").puntos = 60;
        RecyclerView list = openCategory("kiko", 6, 2);
        // A saved game nick and region are required before any redeem request is sent.
        Preferencias.saveNickReal(list.getContext(), "KikoFF", "EEUU");
        redeemFirst(list);
        waitFor(() -> "Canje realizado: Caja botin clasica".equals(dialogMessage()));
        assertEquals(10, backend.users.get("kiko@mail.com").puntos);

        redeemFirst(list);
        waitFor(() -> dialogMessage().startsWith("No tienes monedas suficientes"));
        // A refused redeem must leave the balance unchanged.
        assertEquals(10, backend.users.get("kiko@mail.com").puntos);
    }

    @Test
    public void redeemWithoutGameNickAsksForItAndSendsNothing() {
        RecyclerView list = openCategory("nena", 0, 3);
        // Counts redeem requests, identified by paths starting with /Premios, so the test can
        // prove none was sent.
        long redeemed = backend.peticiones.stream().filter(path -> path.startsWith("/Premios")).count();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonRedimir).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        redeemFirst(list);
        // Without a saved game nick, confirming shows this message and sends no /Premios request.
        assertEquals("Actualice sus datos del juego para continuar", dialogMessage());
        assertEquals(redeemed, backend.peticiones.stream().filter(path -> path.startsWith("/Premios")).count());
    }

    @Test
    public void diamondsAdapterBindsItsItems() {
        // Builds one bean from JSON, the form in which the list would receive it.
        DiamantesBean bean = new Gson().fromJson("{\"premio\":\"100 Diamantes\",\"precio\":\"120\",\"imagen\":\"\"}", DiamantesBean.class);
        MyDiamantesRecyclerViewAdapter adapter = new MyDiamantesRecyclerViewAdapter(Arrays.asList(bean));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The FrameLayout only supplies a parent whose context comes from the activity, for
        // inflating the item view.
        MyDiamantesRecyclerViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("100 Diamantes", holder.textViewName.getText().toString());
        assertEquals("Coste: 120", holder.textViewPrecio.getText().toString());
        // The holder must have found the image view as well.
        assertTrue(holder.imageViewPersonaje != null);
    }
}
