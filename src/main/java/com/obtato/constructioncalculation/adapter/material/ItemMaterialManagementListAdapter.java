/*
 * Lists the stored materials, each row showing a name and a density with edit and delete actions.
 * Both actions change the shared datas list in place, write the whole list as JSON with Gson to
 * SPManager under the calculate/materialList key, and then call loadData to redraw. Delete asks
 * for confirmation in an AlertDialog first. Edit opens a dialog filled with the row's current
 * values and only saves when both fields are non-empty.
 */
package com.obtato.constructioncalculation.adapter.material;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.bean.material.MaterialBean;
import com.obtato.constructioncalculation.utils.SPManager;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.util.List;

public class ItemMaterialManagementListAdapter extends RecyclerView.Adapter<ItemMaterialManagementListAdapter.ViewHolder> {
    private Context context;
    private List<MaterialBean> datas;

    public ItemMaterialManagementListAdapter(Context context, List<MaterialBean> datas) {
        this.datas = datas;
        this.context=context;
    }

    /**
     * 列表加载数据
     * @param datas
     */
    public void loadData(List<MaterialBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_management_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i){
        loadChatItem(viewHolder, i);
    }

    @Override
    public int getItemCount(){
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name;
        private TextView tv_density;
        private TextView tv_edit;
        private TextView tv_delete;

        public ViewHolder(View itemView){
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_density = itemView.findViewById(R.id.tv_density);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * 加载子项
     * @param holder
     * @param position
     */
    public void loadChatItem(ViewHolder holder, int position){
        // position is captured by the click handlers below, so edit and delete act on the index
        // the row had when it was bound.
        MaterialBean materialBean = datas.get(position);
        holder.tv_name.setText(materialBean.getName());
        // Density is kept and shown as text, set straight from the bean without any number
        // formatting.
        holder.tv_density.setText(materialBean.getDensity());
        holder.tv_edit.setOnClickListener(view -> {
            showEditManterialManagement(materialBean.getName(),materialBean.getDensity(),position);
        });
        holder.tv_delete.setOnClickListener(view -> {
            Gson gson = new Gson();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("是否确定删除该材质？");
            // Confirming removes the entry, persists the remaining list as JSON under
            // calculate/materialList, then redraws; cancelling only closes the dialog.
            builder.setPositiveButton("确定", (dialog, which) -> {
                datas.remove(position);
                SPManager.save("calculate", "materialList", gson.toJson(datas));
                loadData(datas);
            });
            builder.setNegativeButton("取消", (dialog, which) -> {

            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // getButton needs the dialog to have been shown, so the button colors are set after
            // show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        });
    }

    /**
     * 显示编辑材质管理
     */
    private void showEditManterialManagement(String name,String density,int position) {
        Gson gson = new Gson();
        // The layout is inflated without a parent because it becomes the dialog's content view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_edit_material_management, null);
        TextView tv_page = inflate.findViewById(R.id.tv_page);
        tv_page.setText("编辑材质");
        EditText et_name = inflate.findViewById(R.id.et_name);
        et_name.setText(name);
        EditText et_density = inflate.findViewById(R.id.et_density);
        et_density.setText(density);
        TextView cancelView = inflate.findViewById(R.id.tv_cancel);
        TextView sureView = inflate.findViewById(R.id.tv_sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        // Save and cancel are plain views in the layout rather than dialog buttons, so each
        // listener must dismiss the dialog itself.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the parameters, so what gets saved is the text the user
                // typed, not the values passed in.
                String name = et_name.getText().toString();
                String density = et_density.getText().toString();
                // Only emptiness is checked, so any non-empty text is accepted as a density; on an
                // empty field a toast is shown and the dialog stays open for correction.
                if (TextUtils.isEmpty(name)){
                    ToastUtil.show(context, "请输入材质");
                    return;
                }
                if (TextUtils.isEmpty(density)){
                    ToastUtil.show(context, "请输入密度");
                    return;
                }
                // The bean is updated in place, then the whole list is persisted and redrawn
                // before the dialog closes.
                datas.get(position).setName(name);
                datas.get(position).setDensity(density);
                SPManager.save("calculate","materialList",gson.toJson(datas));
                loadData(datas);
                dialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemViewType(int position){
        // One view type per position keeps each holder tied to a single position when recycled.
        return position;
    }
}
