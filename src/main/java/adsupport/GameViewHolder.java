package adsupport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

/**
 * One cell of the promoted-apps grid (adview_listitem): the app's icon and name.
 */
public class GameViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public GameViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.app_icon);
        title = itemView.findViewById(R.id.app_name);
    }
}
