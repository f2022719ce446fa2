/*
 * Lists the levels for the chooser and marks each one as completed, to do or blocked by comparing
 * its id with the highest unlocked level. That state picks the card drawable, the status text and
 * the screen a tap opens. A tap on a card that is not blocked first saves its id as the level to
 * play, then starts the game.
 */
package com.dorraLin.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorraLin.AppConstants;
import com.dorraLin.R;
import com.dorraLin.activity.GameActivity;
import com.dorraLin.activity.LevelBlockActivity;
import com.dorraLin.data.LevelData;
import com.dorraLin.util.ApparenceUI;

import java.util.ArrayList;

public class AdapterChooseLevel extends RecyclerView.Adapter<AdapterChooseLevel.ViewHolder> implements AppConstants {

    /**
     * Drawable names resolved by name at bind time; odd positions use the same name with MIRROR
     * appended.
     */
    private static final String BUTTON01 = "btn01";
    private static final String BUTTON02 = "btn02";
    private static final String MIRROR = "_mirror";
    private static final String BUTTON03 = "button03";
    Context context;
    private ArrayList<LevelData> niveles;
    private int maxLevel;

    public AdapterChooseLevel(Context context, ArrayList<LevelData> niveles, int maxLevel) {
        this.context = context;
        this.niveles = niveles;
        this.maxLevel = maxLevel;
        // 0 means nothing is stored yet, so it is raised to 1 and the level with id 1 shows as the
        // one to do.
        if (maxLevel == 0) {
            this.maxLevel = 1;
        }
    }

    @Override
    public int getItemCount() {
        return niveles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.item_card_picture, viewGroup, false);
        return new ViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        boolean blocked = false;
        String btnName = BUTTON02;
        final int id = niveles.get(i).getId();
        final Class activityClass;
        String state;
        // With maxLevel 4, ids below 4 show as completed, 4 shows as to do, and higher ids are
        // blocked and open LevelBlockActivity.
        if (maxLevel > id) {
            state = context.getString(R.string.completed);
            activityClass = GameActivity.class;
        } else if (maxLevel == id) {
            state = context.getString(R.string.to_do);
            blocked = false;
            btnName = BUTTON01;
            activityClass = GameActivity.class;
        } else {
            blocked = true;
            btnName = BUTTON03;
            state = context.getString(R.string.blocked);
            activityClass = LevelBlockActivity.class;
        }
        // The blocked flag is stored as the view tag and read back by the click listener to decide
        // whether to save the level.
        holder.panelLevel.setTag(blocked);
        if (i % 2 != 0) {
            btnName += MIRROR;
        }
        holder.txtNivel.setText(context.getString(R.string.level) + " " + niveles.get(i).getId());
        holder.txtEstado.setText(state);
        // getIdentifier returns 0 when no drawable has that name, and 0 clears the background.
        holder.panelLevel.setBackgroundResource(context.getResources().getIdentifier(btnName, "drawable", context.getPackageName()));

        holder.panelLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocked cards open LevelBlockActivity without changing the saved level.
                if (!(Boolean) view.getTag()) {
                    SharedPreferences shared = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putInt(LEVEL, id);
                    editor.apply();
                }
                Intent lv = new Intent(context, activityClass);
                context.startActivity(lv);
            }

        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout panelLevel;
        TextView txtNivel, txtEstado;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.panelLevel = itemView.findViewById(R.id.panelLevel);
            this.txtNivel = itemView.findViewById(R.id.txtNivel);
            this.txtEstado = itemView.findViewById(R.id.txtEstado);
            this.txtNivel.setTypeface(ApparenceUI.getFontTypeBold(context));
            this.txtEstado.setTypeface(ApparenceUI.getFontTypeBold(context));
        }
    }
}
