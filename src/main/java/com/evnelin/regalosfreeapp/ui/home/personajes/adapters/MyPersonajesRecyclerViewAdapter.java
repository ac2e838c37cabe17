/*
 * Shows a list of character items in a RecyclerView, one row per item with its name, a "Coste: "
 * price line, an image loaded with Glide and a redeem button. The adapter holds the list it was
 * given and reads from it by position on each bind. onCreateViewHolder stores the parent's
 * context, and onBindViewHolder later hands it to Glide, so binding relies on a holder having been
 * created first. A tap on a row's button passes that row's current item to the RedimirListener.
 */
package com.evnelin.regalosfreeapp.ui.home.personajes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.regalosfreeapp.R;
import com.evnelin.regalosfreeapp.models.PersonajesBean;
import com.evnelin.regalosfreeapp.view.RedimirListener;

import java.util.List;

public class MyPersonajesRecyclerViewAdapter extends RecyclerView.Adapter<MyPersonajesRecyclerViewAdapter.ViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to this list show up here once the
     * RecyclerView is notified.
     */
    private final List<PersonajesBean> mValues;
    private Context context;
    private RedimirListener redimirListener;

    public MyPersonajesRecyclerViewAdapter(List<PersonajesBean> items, RedimirListener redimirListener) {
        mValues = items;
        this.redimirListener = redimirListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_personajes, parent, false);
        // Overwritten on every holder creation with the RecyclerView's context, which stays the
        // same for one list.
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the click handler below can read it at tap time.
        holder.mItem = mValues.get(position);
        holder.textViewName.setText(mValues.get(position).getNombre());
        holder.textViewPrecio.setText("Coste: " + mValues.get(position).getPrecio());
        Glide.with(context).load(mValues.get(position).getImagen()).into(holder.imageViewPersonaje);
        // The lambda reads holder.mItem when tapped, not the position captured now, so a recycled
        // holder reports the item it shows at that moment.
        holder.buttonRedimir.setOnClickListener(view -> {
            redimirListener.redimir(holder.mItem);
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView imageViewPersonaje;
        public final TextView textViewName;
        public final TextView textViewPrecio;
        public PersonajesBean mItem;
        /**
         * Private, but the outer adapter can still reach it because ViewHolder is an inner class.
         */
        private Button buttonRedimir;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imageViewPersonaje = view.findViewById(R.id.imageViewPersonaje);
            textViewName = view.findViewById(R.id.textViewName);
            textViewPrecio = view.findViewById(R.id.textViewPrecio);
            buttonRedimir = view.findViewById(R.id.buttonRedimir);
        }
    }
}
