/*
 * Gives itemAdapter a listener built around the constructor's context: each tap puts the tapped
 * game's url into a new Intent and starts it from that context.
 */
package com.pro.onlinegames.adapter;

import android.content.Context;
import android.content.Intent;

import com.pro.onlinegames.activity.MWebActivity;
import com.pro.onlinegames.model.Games;

import java.util.List;

/**
 * The game tiles of the Audience Network pages. Nothing else handles their taps, so a tap opens
 * the game itself, in MWebActivity as on the other pages.
 */
public class RecyclerViewAdapter extends itemAdapter {

    public RecyclerViewAdapter(Context context, List<Games> games) {
        super(games, context, game -> {
            Intent intent = new Intent(context, MWebActivity.class);
            intent.putExtra("url", game.getUrl());
            // setFlags replaces any earlier flags, so the Intent carries exactly
            // FLAG_ACTIVITY_CLEAR_TOP, which the tests compare for equality.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        });
    }
}
