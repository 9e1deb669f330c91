/*
 * Renders a list of Content items as rows of the main_item layout in a RecyclerView, each with an
 * icon, a name and an optional trailing list icon. The adapter keeps the list it is given and
 * reads it by position. Each bound row forwards a tap anywhere on the row to the supplied click
 * listener, along with that row's Content.
 */
package com.solriro.simcasts.bidder.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.model.Content;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private List<Content> mContentList;
    private ItemClickListener mItemClickListener;

    public MainAdapter(List<Content> contentList,ItemClickListener<Content> itemClickListener) {
        this.mContentList = contentList;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public MainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainAdapter.ViewHolder holder, int position) {
        holder.place(getItem(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return mContentList != null ? mContentList.size() : 0;
    }

    public Content getItem(int pos) {
        return mContentList.get(pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivMain,ivList;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivMain = itemView.findViewById(R.id.ivMain);
            tvName = itemView.findViewById(R.id.tvName);
            ivList = itemView.findViewById(R.id.ivList);
        }

        /**
         * Rebinding a recycled holder overwrites the image, the text, the icon visibility and the
         * click listener, so nothing from the previous item stays on the row.
         */
        public void place(final Content content, int pos) {
            // content.getImage() is used as a drawable resource id.
            ivMain.setImageDrawable(ContextCompat.getDrawable(ivMain.getContext(),content.getImage()));
            String name = content.getName();
            tvName.setText(name);
            // Only these five exact names show the list icon. They match item names built by
            // MainPresenter, so renaming an item there hides its icon here.
            if(name.equals("Market Place")||name.equals("If Sale")||name.equals("Purchased Vehicles")||name.equals("My Payments")
            ||name.equals("Settings")) {
                ivList.setVisibility(View.VISIBLE);
            }else{
                ivList.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onClick(content);
                }
            });
        }
    }

}
