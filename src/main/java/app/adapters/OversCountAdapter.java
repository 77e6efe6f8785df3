/*
 * Shows commentary overs as rows: a header list followed by every over loaded so far, with
 * appendOvers and replaceOvers each rebuilding shownOvers from both parts. Binding the last row
 * asks the listener for the next page, keyed by that row's over number. The static isLoadingMore
 * flag blocks further requests until appendOvers delivers. Each row has its own nested vertical
 * ball list driven by a separate BallsAdapter.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import commentary.Over;
import common.CommentOverListener;
import app.binding.OversItemBinding;

public class OversCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Activity activity;
    public ArrayList<Over> allOvers = new ArrayList<>();
    /**
     * Source of every row, rebuilt by both mutators as headerOvers followed by allOvers.
     */
    public ArrayList<Over> shownOvers = new ArrayList<>();
    public ArrayList<Over> headerOvers = new ArrayList<>();
    /**
     * Static, so one flag is shared across all instances of this class; the constructor clears it.
     */
    public static boolean isLoadingMore = false;
    public CommentOverListener listener;

    public OversCountAdapter(Activity activity, CommentOverListener listener) {
        this.activity = activity;
        this.listener = listener;
        isLoadingMore = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        OversItemBinding binding = OversItemBinding.inflate(layoutInflater, viewGroup, false);
        return new OversCountViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        if (shownOvers != null && shownOvers.size() > 0) {
            return shownOvers.size();
        } else return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        OversCountViewHolder oversViewHolder = (OversCountViewHolder) holder;
        if (shownOvers.get(position).getOverNumber() == 0) {
            // over 0 only shows its first text line, without the ball list
            oversViewHolder.binding.ballsList.setVisibility(View.GONE);
            // If the over has no balls, or its first ball has no comments, the exception is caught
            // and the title left blank.
            try {
                oversViewHolder.binding.titleText.setText(shownOvers.get(position).getBalls().get(0).getComments().get(0).getText());
            } catch (Exception e) {
                oversViewHolder.binding.titleText.setText("");
                e.printStackTrace();
            }

        } else {
            // Made visible again because a recycled holder may have last shown an over 0 row with
            // its list hidden.
            oversViewHolder.binding.ballsList.setVisibility(View.VISIBLE);
            // For over 12 at 98 for 3 with 7 runs in it, this gives "OVER 12 98-3 RUNS 7".
            String title = "OVER " + shownOvers.get(position).getOverNumber() + " " + shownOvers.get(position).getScore() + "-" + shownOvers.get(position).getWickets() + " RUNS " + shownOvers.get(position).getRuns();
            oversViewHolder.binding.titleText.setText(title);
            oversViewHolder.innerAdapter.setBalls(shownOvers.get(position).getBalls(), shownOvers.get(position).getOverNumber());
        }

        // the last item asks the listener for the next page, once per load
        if (position >= shownOvers.size() - 1 && !isLoadingMore && listener != null) {
            // Over 0 rows never ask for more, so a list with only such rows requests nothing.
            if (shownOvers.get(position).getOverNumber() != 0) {
                String page = shownOvers.get(position).getOverNumber().toString();
                listener.onLoadMore(page);
                // Stays true until appendOvers runs, so binding the last row again does not call
                // the listener a second time.
                isLoadingMore = true;
            }
        }
    }

    public class OversCountViewHolder extends RecyclerView.ViewHolder {
        public OversItemBinding binding;
        public BallsAdapter innerAdapter;

        public OversCountViewHolder(OversItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            this.binding.ballsList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            this.binding.ballsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            // Each nested list has its own pool, so ball views are not shared between rows.
            this.binding.ballsList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            innerAdapter = new BallsAdapter(activity);
            this.binding.ballsList.setAdapter(innerAdapter);
        }
    }

    /**
     * New overs go to the end of allOvers, and the header is placed in front again. They are
     * reported as inserted after the rows shown before.
     */
    public void appendOvers(ArrayList<Over> overs) {
        allOvers.addAll(overs);
        int oldSize = shownOvers.size();
        int overSize = overs.size();
        shownOvers.clear();
        shownOvers.addAll(headerOvers);
        shownOvers.addAll(allOvers);

        notifyItemRangeInserted(oldSize, overSize);

        // Reopens loading even for an empty page, which inserted no rows.
        isLoadingMore = false;
    }

    public void replaceOvers(ArrayList<Over> replaceOvers){
        // Stores the caller's list itself rather than a copy, and allOvers is not changed.
        headerOvers = replaceOvers;
        shownOvers.clear();
        shownOvers.addAll(headerOvers);
        shownOvers.addAll(allOvers);

        // The header may have a different length than before, so the whole list is reported
        // changed rather than a range.
        notifyDataSetChanged();
    }
}
