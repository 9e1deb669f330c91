/*
 * RecyclerView adapter that shows one row per block sale from a list it holds by reference. Each
 * row shows the formatted sale date-time, the sale id and the vehicle count, and a tap passes that
 * row's item to the click listener given at construction. The list is never copied, so changes the
 * caller makes later to it show up only after the view is told to redraw.
 */
package com.solriro.simcasts.bidder.ui.blockSales;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.data.network.model.response.GetBlockSalesResponseArray;
import com.solriro.simcasts.bidder.ui.main.ItemClickListener;
import com.solriro.simcasts.bidder.util.SettingsUtils;

import java.util.List;

public class BlockSalesAdapter extends RecyclerView.Adapter<BlockSalesAdapter.ViewHolder> {
    private List<GetBlockSalesResponseArray> mContentList;
    /**
     * Raw type; the constructor only accepts a listener typed for block sale items.
     */
    private ItemClickListener mItemClickListener;

    public BlockSalesAdapter(List<GetBlockSalesResponseArray> mContentList, ItemClickListener<GetBlockSalesResponseArray> mItemClickListener) {
        this.mContentList = mContentList;
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.block_sales_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.place(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        if (mContentList != null) {
            return mContentList.size();
        } else {
            return 0;
        }
    }

    public GetBlockSalesResponseArray getItem(int pos) {
        // No bounds or null check; RecyclerView only calls this for positions below getItemCount.
        return mContentList.get(pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSaleDate, tvSaleNumber, tvVehicleCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Row views are looked up once per holder and reused as the holder is recycled.
            tvSaleDate =  itemView.findViewById(R.id.textView3);
            tvSaleNumber =  itemView.findViewById(R.id.textView4);
            tvVehicleCount =  itemView.findViewById(R.id.textView5);
        }

        public void place(GetBlockSalesResponseArray content, int pos) {
            tvSaleDate.setText(SettingsUtils.getCustomDate(content.getSaleDateTime()));
            tvSaleNumber.setText(tvSaleNumber.getContext().getString(R.string.event_number, content.getSaleId()));
            // The count is concatenated with "" so the format argument is a string.
            tvVehicleCount.setText(tvVehicleCount.getContext().getString(R.string.event_count, content.getVehicleCount()+""));
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not an older one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onClick(content);
                }
            });
        }
    }
}
