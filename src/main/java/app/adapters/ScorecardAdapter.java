/*
 * Fills a points table from a flat list of ScorecardRow entries, each either a group header or a
 * team's record. getItemViewType maps header rows to headerViewType and team rows to 2.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder branches on the holder's
 * class. For team rows, each statistic column is shown or hidden according to the
 * ScorecardVisibility passed to setData with the rows.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.TeamsGroupBinding;
import app.binding.TeamsPointsBinding;
import standings.ScorecardRow;
import standings.ScorecardVisibility;

/**
 * Shows the points table's group header rows and team rows. ScorecardVisibility decides which
 * columns appear.
 */
public class ScorecardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ScorecardRow> rows = new ArrayList<>();
    /**
     * Null until setData. Because rows start empty, no team row can be bound before both are set
     * together.
     */
    private ScorecardVisibility visibility = null;
    /**
     * Header rows use this type and team rows use 2. onCreateViewHolder compares against the same
     * field, so the two values must stay different.
     */
    public static int headerViewType = 1;

    public ScorecardAdapter(Activity activity) {


    }

    @Override
    public int getItemCount() {
        // A null row list counts as zero rows.
        return rows != null && rows.size() > 0 ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: rows [header, team, team] give types 1, 2, 2.
        if (rows.get(position).isHeader())
            return headerViewType;
        else
            return 2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);

        if (holder instanceof RowViewHolder) {
            RowViewHolder rowHolder = (RowViewHolder) holder;

            // A row holder showing a header hides the stats grid and shows only the group name, so
            // one layout can serve both kinds.
            if (rows.get(position).isHeader()) {

                rowHolder.binding.pointDataGrid.setVisibility(View.GONE);
                rowHolder.binding.groupNameTv.setVisibility(View.VISIBLE);

                rowHolder.binding.groupNameTv.setText(rows.get(position).getHeaderText());
            } else {

                // Each column below is set VISIBLE or GONE on every bind, because a recycled view
                // keeps the visibility from the row it showed before.
                rowHolder.binding.pointDataGrid.setVisibility(View.VISIBLE);
                rowHolder.binding.groupNameTv.setVisibility(View.GONE);
                rowHolder.binding.teamNameTv.setText(rows.get(position).getTeam().getName());
                // Counts are printed with toString, so each getter for a shown column must return
                // a non-null value.
                if (visibility.showMatches()) {
                    rowHolder.binding.matchesTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.matchesTv.setText(rows.get(position).getPlayed().toString());
                } else
                    rowHolder.binding.matchesTv.setVisibility(View.GONE);
                if (visibility.showWon()) {
                    rowHolder.binding.wonTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.wonTv.setText(rows.get(position).getWon().toString());
                } else
                    rowHolder.binding.wonTv.setVisibility(View.GONE);
                if (visibility.showLost()) {
                    rowHolder.binding.lostTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.lostTv.setText(rows.get(position).getLost().toString());
                } else
                    rowHolder.binding.lostTv.setVisibility(View.GONE);
                if (visibility.showTied()) {
                    rowHolder.binding.tiedTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.tiedTv.setText(rows.get(position).getTied().toString());
                } else
                    rowHolder.binding.tiedTv.setVisibility(View.GONE);
                if (visibility.showDraw()) {
                    rowHolder.binding.drawTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.drawTv.setText(rows.get(position).getDrawn().toString());
                } else
                    rowHolder.binding.drawTv.setVisibility(View.GONE);
                if (visibility.showNoResult()) {
                    rowHolder.binding.noResultTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.noResultTv.setText(rows.get(position).getNoResult().toString());
                } else
                    rowHolder.binding.noResultTv.setVisibility(View.GONE);


                // bouncePointTv carries the bonus points column.
                if (visibility.showBonusPoints()) {
                    rowHolder.binding.bouncePointTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.bouncePointTv.setText(rows.get(position).getBonusPoints().toString());
                } else
                    rowHolder.binding.bouncePointTv.setVisibility(View.GONE);
                if (visibility.showPoints()) {
                    rowHolder.binding.teamPointTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.teamPointTv.setText(rows.get(position).getPoints().toString());
                } else
                    rowHolder.binding.teamPointTv.setVisibility(View.GONE);
                // The net run rate is printed through its own toString, with no rounding here.
                if (visibility.showNetRunRate()) {
                    rowHolder.binding.netRunRateTv.setVisibility(View.VISIBLE);
                    rowHolder.binding.netRunRateTv.setText(rows.get(position).getNetRunRate().toString());
                } else
                    rowHolder.binding.netRunRateTv.setVisibility(View.GONE);
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // A header whose text is empty or only whitespace hides its label, e.g. "  " gives
            // GONE, while "Group A" is shown.
            if (rows.get(position).getHeaderText().trim().equalsIgnoreCase(""))
                headerViewHolder.binding.groupNameTv.setVisibility(View.GONE);
            else {
                // Visibility is reset to VISIBLE because a recycled header may have been hidden by
                // a blank one.
                headerViewHolder.binding.groupNameTv.setVisibility(View.VISIBLE);

                headerViewHolder.binding.groupNameTv.setText(rows.get(position).getHeaderText());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only headerViewType gets the group layout; any other type gets the team layout.
        if (viewType == headerViewType)
            return new HeaderViewHolder(TeamsGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new RowViewHolder(TeamsPointsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    /**
     * Rows and visibility are replaced together and every item is redrawn; the list is kept by
     * reference.
     */
    public void setData(ArrayList<ScorecardRow> rows, ScorecardVisibility visibility) {
        this.rows = rows;
        this.visibility = visibility;
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TeamsGroupBinding binding;

        public HeaderViewHolder(TeamsGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        public TeamsPointsBinding binding;

        public RowViewHolder(TeamsPointsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
