/*
 * Shows a greeting with the saved nick and a four-column grid of eight fixed shop categories, each
 * made of an image URL and a label. A tap on a category goes to the items screen and passes the
 * category name under the "item" key. listener() has to run before the adapter is built, because
 * the adapter takes homeListener when it is constructed.
 */
package com.evnelin.regalosfreeapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.databinding.FragmentHomeBinding;
import com.evnelin.regalosfreeapp.models.TiendaCategoriasBean;
import com.evnelin.regalosfreeapp.ui.home.adapters.MyTiendaRecyclerViewAdapter;
import com.evnelin.regalosfreeapp.viewModel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private FragmentHomeBinding binding;
    private View root;
    private MyTiendaRecyclerViewAdapter mAdapter;
    private HomeListener homeListener;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // Must come before the adapter is created, since the adapter stores homeListener once in
        // its constructor; calling this later would hand the adapter a null listener, and the
        // first tap would throw a NullPointerException.
        listener();

        // The greeting is "Hola, " followed by the nick stored in Preferencias for this activity.
        binding.textName.setText("Hola, "+Preferencias.getNick(getActivity()));

        binding.recyclerViewTiendas.setHasFixedSize(true);

        // The list is rebuilt each time the view is created, and its order is the grid order: with
        // four spans the eight entries fill exactly two rows.
        List<TiendaCategoriasBean> mCategoriaList = new ArrayList<>();

        mCategoriaList.add(new TiendaCategoriasBean("https://freefiremobile-a.akamaihd.net/common/web_event/officialwebsite/character/Chrono/pc.png","Personajes"));
        mCategoriaList.add(new TiendaCategoriasBean("https://www.freefirestore.com/wp-content/uploads/2019/06/PACK-DIAMANTES-1-460x640.png","Diamantes"));
        mCategoriaList.add(new TiendaCategoriasBean("https://pbs.twimg.com/media/DyQAacsVAAA5eCD.jpg","Emotes"));
        mCategoriaList.add(new TiendaCategoriasBean("https://i.pinimg.com/236x/63/94/0c/63940cd6fa5f6508aaf8380432417cf0.jpg","Mochilas"));
        mCategoriaList.add(new TiendaCategoriasBean("https://i.pinimg.com/236x/81/ca/48/81ca48f85a592661a53851979fab3593.jpg","Trajes"));
        mCategoriaList.add(new TiendaCategoriasBean("https://conteudo.imguol.com.br/c/entretenimento/79/2020/11/21/free-fire-1605986300884_v2_450x337.jpg","Mascotas"));
        mCategoriaList.add(new TiendaCategoriasBean("https://data.apksum.com/57/com.wregalosfreefirediarios_9108998/1.0/icon.png","Cajas Botin"));
        mCategoriaList.add(new TiendaCategoriasBean("https://i.ytimg.com/vi/esablY1P78g/hqdefault.jpg","Cajas de Armas"));

        binding.recyclerViewTiendas.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // The adapter holds this list as given, so the grid shows exactly these eight entries.
        mAdapter = new MyTiendaRecyclerViewAdapter(mCategoriaList,homeListener);
        binding.recyclerViewTiendas.setAdapter(mAdapter);

        return root;
    }

    private void listener() {
        // The lambda reads root when the tap happens, which works because root is assigned in
        // onCreateView before any item can be tapped.
        homeListener = item -> {
            Bundle bundle = new Bundle();
            // PersonajesFragment reads this "item" key and uses it to choose which category's
            // items its view model loads.
            bundle.putString("item",item.getNameCategoria());
            Navigation.findNavController(root).navigate(R.id.action_navigation_home_to_navigation_personajes,bundle);
        };
    }


}
