/*
 * Displays a list of unit strings in a RecyclerView with one row highlighted as selected. Each
 * bind runs through loadChatItem, which sets the text, picks the background by comparing the row
 * with selectedPosition, and attaches a click listener. A click posts a FLUSH_UNIT_CONVERT
 * MessageEvent carrying the unit text on the default EventBus, then moves the selection and
 * redraws every row. loadData swaps the list but keeps selectedPosition unchanged.
 */
package com.obtato.constructioncalculation.adapter.unit_convert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.event.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单位换算单位列表adapter
 */
public class ItemUnitConvertAdapter extends RecyclerView.Adapter<ItemUnitConvertAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_unit;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_unit = view.findViewById(R.id.tv_unit);
        }
    }

    private List<String> datas;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int selectedPosition = 0;

    public ItemUnitConvertAdapter(Context context, List<String> datas) {
        this.datas = datas;
        this.context = context;
    }

    public void loadData(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_unit_convert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        loadChatItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void loadChatItem(ViewHolder holder, int position) {
        String unit = datas.get(position);
        holder.tv_unit.setText(unit);
        // 设置监听
        holder.tv_unit.setOnClickListener(v -> {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_UNIT_CONVERT,holder.tv_unit.getText().toString()));
            // This is read when the click happens rather than taken from the bound position,
            // because the holder may have been rebound since; while a layout is pending it can be
            // -1, which matches no row.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();  // 通知Adapter选择已修改/更新。这将触发重新绘制适配器中的所有可见项
        });
        if (position == selectedPosition) {
            holder.tv_unit.setBackgroundResource(R.drawable.switch_button_background);

        } else {
            holder.tv_unit.setBackgroundResource(R.drawable.unit_convert_show_style);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
}
