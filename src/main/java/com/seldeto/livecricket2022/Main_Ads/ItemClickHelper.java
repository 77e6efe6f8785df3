/*
 * Routes taps on a RecyclerView's items to one listener. The constructor registers a child attach
 * listener that gives every attached item view the shared click listener, so recycled views get it
 * again on reattach. The listener field is read at tap time, so it can be set or replaced after
 * addTo; while it is null, taps are ignored.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a RecyclerView one item click listener: each attached item view reports its adapter
 * position when tapped.
 */
public class ItemClickHelper {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view no
                // longer tied to an adapter item, so receivers must check the position before
                // using it.
                onItemClickListener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(view), view);
            }
        }
    };

    private ItemClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickHelper addTo(RecyclerView recyclerView) {
        return new ItemClickHelper(recyclerView);
    }

    public ItemClickHelper setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }
}
