/*
 * Shows the stored best moves for each level as a card. A score of 0 means the level has no score
 * yet and gets the blocked drawable and text; any other value is formatted into the moves string.
 * Odd rows use the mirrored drawable.
 */
package com.dorraLin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorraLin.R;
import com.dorraLin.data.HighScore;
import com.dorraLin.util.ApparenceUI;

import java.util.ArrayList;

public class AdapterHighScores extends RecyclerView.Adapter<AdapterHighScores.ViewHolder> {

    /**
     * Drawable base names looked up by name at bind time; there is no to-do style here, only
     * scored or blocked.
     */
    private static final String BUTTON02 = "btn02";
    private static final String MIRROR = "_mirror";
    private static final String BUTTON03 = "button03";
    private Context context;
    private ArrayList<HighScore> highScores;

    public AdapterHighScores(Context context, ArrayList<HighScore> highScores) {
        this.context = context;
        this.highScores = highScores;
    }

    @Override
    public int getItemCount() {
        return highScores.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.item_highscore_card_picture, viewGroup, false);
        return new ViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String btnName;
        String state;
        holder.txtNivel.setText(context.getString(R.string.level) + " " + highScores.get(i).getId());
        // 0 is the value the success screen stores for levels without a score.
        if (highScores.get(i).getMoves() == 0) {
            btnName = BUTTON03;
            state = context.getString(R.string.blocked);
        } else {
            btnName = BUTTON02;
            state = context.getString(R.string.moves_hicore_level, highScores.get(i).getMoves());
        }
        holder.txtMovimientos.setText(state);
        // Odd positions such as 1 or 3 give names like btn02_mirror.
        if (i % 2 != 0) {
            btnName += MIRROR;
        }
        // If no drawable matches the name, getIdentifier returns 0 and the background is cleared.
        holder.panelHiScore.setBackgroundResource(context.getResources().getIdentifier(btnName, "drawable", context.getPackageName()));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout panelHiScore;
        TextView txtNivel, txtMovimientos;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.panelHiScore = itemView.findViewById(R.id.panelHiScore);
            this.txtNivel = itemView.findViewById(R.id.txtNivel);
            this.txtMovimientos = itemView.findViewById(R.id.txtMovimientos);
            this.txtNivel.setTypeface(ApparenceUI.getFontTypeBold(context));
            this.txtMovimientos.setTypeface(ApparenceUI.getFontTypeBold(context));
        }
    }

}
