/*
 * Adds no behaviour of its own: the nested listener and the constructor only pass through to
 * itemAdapter, so GameZop's tiles bind and react to taps exactly as the others do.
 */
package com.pro.onlinegames.adapter;

import android.content.Context;

import com.pro.onlinegames.model.Games;

import java.util.ArrayList;

/**
 * GameZop's name for the game tile grid: the same tiles and taps as itemAdapter.
 */
public class AtmAdapter extends itemAdapter {

    public interface GameClickListener extends itemAdapter.GameClickListener {
    }

    public AtmAdapter(ArrayList<Games> games, Context context, GameClickListener listener) {
        super(games, context, listener);
    }
}
