/*
 * Lists the items of the category named by the "item" argument in a three-column grid, and runs a
 * confirm-then-redeem flow when an item is tapped. onCreateView asks HomeViewModel for that
 * category's items and builds a new adapter, with the redeem listener, each time the LiveData
 * emits. Pressing OK in the confirm dialog calls redimir. That method stops with a notice if no
 * in-game nick is saved. Otherwise it shows a progress dialog, sends the nick, item name, real
 * nick and region to canjeItem, and shows the returned message.
 */
package com.evnelin.regalosfreeapp.ui.home.personajes;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.databinding.FragmentPersonajesBinding;
import com.evnelin.regalosfreeapp.models.PersonajesBean;
import com.evnelin.regalosfreeapp.ui.home.personajes.adapters.MyPersonajesRecyclerViewAdapter;
import com.evnelin.regalosfreeapp.view.RedimirListener;
import com.evnelin.regalosfreeapp.viewModel.HomeViewModel;

public class PersonajesFragment extends Fragment {

    private HomeViewModel mViewModel;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private MyPersonajesRecyclerViewAdapter mAdapter;
    private FragmentPersonajesBinding binding;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be missing here, so they are null-checked before the two optional params
        // are read.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentPersonajesBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        binding.recyclerViewPersonajes.setHasFixedSize(true);

        // Built before the items are observed, so every adapter created on an emission gets the
        // same confirm dialog.
        RedimirListener redimirListener = (item) -> {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setTitle(R.string.app_name)
                    .setMessage("Esta seguro de redimr este item?")
                    .setPositiveButton("OK", (dialog, which) -> {
                        // Only the OK button starts a redemption; Cancelar has a null handler, so
                        // it just closes the dialog.
                        redimir(item);
                    })
                    .setNegativeButton("Cancelar",null)
                    .create().show();
        };

        // Needs arguments that carry "item", as HomeFragment's navigation bundle supplies; with no
        // arguments at all, getArguments() returns null and this line throws. The observer is tied
        // to the view lifecycle, so it stops when the view is destroyed.
        mViewModel.getListPersonajesItems(getArguments().getString("item")).observe(getViewLifecycleOwner(),personajes -> {
            // Each emission replaces both the layout manager and the adapter, so the grid always
            // shows the latest list in three columns.
            binding.recyclerViewPersonajes.setLayoutManager(new GridLayoutManager(getActivity(),3));
            mAdapter = new MyPersonajesRecyclerViewAdapter(personajes,redimirListener);
            binding.recyclerViewPersonajes.setAdapter(mAdapter);

        });

        return view;
    }

    private void redimir(PersonajesBean item) {

        // An empty real nick means the game data hasn't been entered, so the user gets a notice
        // and no request is sent.
        if (Preferencias.getNickReal(getActivity()).isEmpty()){

            new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setTitle(R.string.app_name)
                    .setMessage("Actualice sus datos del juego para continuar")
                    .setPositiveButton("OK", null)
                    .create().show();
            return;

        }

        // The final true makes the dialog indeterminate; only the response observer below
        // dismisses it.
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(),"","Procesando solicitud, espere...",true);
        // The arguments are sent in this order: app nick, item name, real in-game nick, region.
        mViewModel.canjeItem(
                Preferencias.getNick(getActivity()),
                item.getNombre(),
                Preferencias.getNickReal(getActivity()),
                Preferencias.getRegion(getActivity())

        ).observe(getViewLifecycleOwner(),responseBean -> {
            // The progress dialog is closed first, then the message from the server response is
            // shown in its own dialog.
            progressDialog.dismiss();
            new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setTitle(R.string.app_name)
                    .setMessage(responseBean.getMsg())
                    .setPositiveButton("OK", null)
                    .create().show();
        });

    }

}
