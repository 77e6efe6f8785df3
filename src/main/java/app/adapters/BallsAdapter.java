/*
 * Shows the balls of one over in a RecyclerView, with one row per OverDetail. Each row has an
 * over.ball label, a ball badge whose colour and text follow the outcome, and the commentary and
 * end-of-over summary taken from its details. setBalls replaces the list and the over number
 * together and then redraws every row. Each bind reads both, so a label always comes from the
 * number that was passed with the list.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

import java.util.ArrayList;

import app.binding.ItemBallBinding;
import commentary.BallDetail;
import commentary.OverDetail;

public class BallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Holds the over number passed to setBalls. Labels show one less than it, so passing 5 with a
     * ball numbered 3 gives "4.3".
     */
    public int currentOver = 0;
    /**
     * Replaced by reference in setBalls and may become null. getItemCount then reports zero, so no
     * bind reads it.
     */
    public ArrayList<OverDetail> balls = new ArrayList<>();

    public class BallViewHolder extends RecyclerView.ViewHolder {
        public ItemBallBinding binding;

        public BallViewHolder(BallsAdapter adapter, ItemBallBinding itemBallBinding) {
            super(itemBallBinding.getRoot());
            this.binding = itemBallBinding;
        }
    }

    public BallsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list from setBalls shows as empty instead of failing.
        if (this.balls != null && this.balls.size() > 0) {
            return this.balls.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        BallViewHolder ballViewHolder = (BallViewHolder) holder;
        ballViewHolder.binding.overInfoTv.setText(String.format("%d.%d", this.currentOver - 1, this.balls.get(position).getBallNumber()));
        // A wicket wins over runs: a wicket ball shows "W" on the wicket background even if runs
        // were scored on it.
        if (this.balls.get(position).isWicket()) {
            ballViewHolder.binding.ballTv.setBackground(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ball_bg_wicket, this.activity.getTheme()));
            ballViewHolder.binding.ballTv.setText("W");
            ballViewHolder.binding.ballTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Fours and sixes get their own backgrounds with white text. Every other run value,
            // including 0, uses the plain background with dark text and shows its number.
            if (this.balls.get(position).getRuns().intValue() == 4) {
                ballViewHolder.binding.ballTv.setBackground(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ball_bg_rauns_4, this.activity.getTheme()));
                ballViewHolder.binding.ballTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (this.balls.get(position).getRuns().intValue() == 6) {
                ballViewHolder.binding.ballTv.setBackground(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ball_bg_runs_6, this.activity.getTheme()));
                ballViewHolder.binding.ballTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                ballViewHolder.binding.ballTv.setBackground(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ball_bg_runs, this.activity.getTheme()));
                ballViewHolder.binding.ballTv.setTextColor(Color.parseColor("#16181C"));
            }
            ballViewHolder.binding.ballTv.setText(this.balls.get(position).getRuns().toString());
        }
        // An "EndOfOver" entry makes the summary visible and fills it. Every
        // other entry overwrites commentTv, so the last non-summary detail is the one shown.
        // A reused row may still show another ball's summary and comment, so the summary is hidden
        // and the comment cleared first.
        ballViewHolder.binding.overSummaryTv.setVisibility(View.GONE);
        ballViewHolder.binding.overSummaryLayout.setVisibility(View.GONE);
        ballViewHolder.binding.commentTv.setText("");
        // A null or empty detail list leaves the row with no comment and no summary, because of
        // the resets just above.
        if (this.balls.get(position).getBallDetails() != null && this.balls.get(position).getBallDetails().size() > 0) {
            for (BallDetail ballDetail : this.balls.get(position).getBallDetails()) {
                if (ballDetail.getType().equals("EndOfOver")) {
                    ballViewHolder.binding.overSummaryTv.setVisibility(View.VISIBLE);
                    ballViewHolder.binding.overSummaryLayout.setVisibility(View.VISIBLE);
                    ballViewHolder.binding.overSummaryTv.setText(ballDetail.getText());
                } else {
                    ballViewHolder.binding.commentTv.setText(ballDetail.getText());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new BallViewHolder(this, ItemBallBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * overNumber is unboxed into currentOver, so it must not be null. A null list is allowed and
     * shows as an empty list.
     */
    public void setBalls(ArrayList<OverDetail> balls, Integer overNumber) {
        this.balls = balls;
        this.currentOver = overNumber;
        notifyDataSetChanged();
    }
}
