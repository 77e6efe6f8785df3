/*
 * Lists competitions with image, name and date range, and hands the tapped competition to a
 * SeriesClickListener. formatDates turns the UTC start and end timestamps into a short local
 * range, and setSeries swaps the list and redraws all rows.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.binding.SeriesListItemBinding;
import app.model.Competition;
import util.SeriesClickListener;

public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Starts empty; setSeries replaces the reference.
     */
    public ArrayList<Competition> series = new ArrayList<>();

    public SeriesClickListener listener;

    public SeriesAdapter(Activity activity, SeriesClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return series != null && series.size() > 0 ? series.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;

        // skipMemoryCache(true) makes Glide bypass the memory cache, so images come from disk or
        // network each time. HIGH priority puts these loads ahead of normal ones.
        Glide.with(activity).load(series.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).priority(Priority.HIGH).into(seriesViewHolder.binding.competitionImage);
        seriesViewHolder.binding.nameTv.setText(series.get(position).getName());
        seriesViewHolder.binding.dateTv.setText(formatDates(series.get(position).getStartDateTime(), series.get(position).getEndDateTime()));

        // The position is fixed at bind time, and the tap reads whatever competition sits there in
        // the current list.
        seriesViewHolder.binding.seriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener turns taps into no-ops.
                if (listener != null)
                    listener.onSeriesSelected(series.get(position));

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SeriesViewHolder(SeriesListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    /**
     * The start shows day and month, and the end adds the year. Example: "2022-03-05T00:00:00Z"
     * and "2022-04-10T00:00:00Z" on a UTC device in an English locale give "05 Mar - 10 Apr 2022".
     * If either timestamp fails to parse, the result is an empty string, since dates is set only
     * after both parse.
     */
    public String formatDates(String startDate, String endDate) {
        String dates = "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Parsing in UTC matches the literal Z. The output formatters use the device zone, so a
        // time near midnight can land on a different day.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat date1Formatter = new SimpleDateFormat("dd MMM");
        SimpleDateFormat date2Formatter = new SimpleDateFormat("dd MMM yyyy");

        date1Formatter.setTimeZone(TimeZone.getDefault());
        date2Formatter.setTimeZone(TimeZone.getDefault());

        try {
            Date date1 = sdf.parse(startDate);
            Date date2 = sdf.parse(endDate);

            String date1Str = date1Formatter.format(date1);
            String date2Str = date2Formatter.format(date2);

            dates = date1Str + " - " + date2Str;

        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return dates;
    }

    public void setSeries(ArrayList<Competition> series) {
        this.series = series;
        notifyDataSetChanged();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public SeriesListItemBinding binding;

        public SeriesViewHolder(SeriesListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
