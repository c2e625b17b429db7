/*
 * RecyclerView drives the adapter: onCreateViewHolder inflates item_game, and the ViewHolder looks
 * up its two views once. After that, onBindViewHolder fills them from games.get(position) each
 * time a holder is shown. The list is held by reference, so a change to it appears only after the
 * adapter is notified.
 */
package com.pro.onlinegames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.onlinegames.R;
import com.pro.onlinegames.model.Games;

import java.util.List;

/**
 * Grid of game tiles, the game's image above its name, in list order. A tap on a tile hands
 * that tile's game to the listener.
 */
public class itemAdapter extends RecyclerView.Adapter<itemAdapter.ViewHolder> {

    public interface GameClickListener {
        void onGamegClick(Games games);
    }

    private final List<Games> games;
    private final Context context;
    private final GameClickListener listener;

    public itemAdapter(List<Games> games, Context context, GameClickListener listener) {
        this.games = games;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent gives the tile its layout params, and attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Games game = games.get(position);
        holder.image.setImageResource(game.getImage());
        holder.name.setText(game.getName());
        // The listener is set on every bind because holders are recycled; the lambda captures this
        // position's game, so a reused tile reports the game it now shows.
        holder.itemView.setOnClickListener(v -> listener.onGamegClick(game));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.game_image);
            name = itemView.findViewById(R.id.game_name);
        }
    }
}
