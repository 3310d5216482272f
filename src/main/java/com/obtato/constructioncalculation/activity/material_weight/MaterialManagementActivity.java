/*
 * Lists the user's materials, each a name and a density, and lets the user add one through a
 * dialog. onCreate loads the list once via MethodUtil. The add dialog appends to that same
 * in-memory list, writes the whole list back as JSON through SPManager and refreshes the
 * RecyclerView. The list and adapter fields are shared by both paths, and either may still be null
 * when the first material is added.
 */
package com.obtato.constructioncalculation.activity.material_weight;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.adapter.material.ItemMaterialManagementListAdapter;
import com.obtato.constructioncalculation.bean.material.MaterialBean;
import com.obtato.constructioncalculation.dialog.LoadingDialog;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.SPManager;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MaterialManagementActivity extends AppCompatActivity implements View.OnClickListener {
    RecyclerView rv_material_management;
    ImageView add_material_management;

    LoadingDialog loadingDialog;

    /**
     * The materials on screen; null or empty when loading found none, in which case the add dialog
     * creates it.
     */
    private List<MaterialBean> materialList;
    /**
     * Created by whichever path first has data: loading when the list is non-empty, otherwise the
     * first save in the add dialog.
     */
    ItemMaterialManagementListAdapter itemMaterialManagementListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_management);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText("材料管理");
        LinearLayout lin_back = findViewById(R.id.image_return);
        lin_back.setOnClickListener(this);
        loadingDialog = new LoadingDialog(MaterialManagementActivity.this);
        rv_material_management = findViewById(R.id.rv_material_management);
        add_material_management = findViewById(R.id.add_material_management);
        add_material_management.setOnClickListener(this);

        queryMaterialManagementList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.add_material_management:
                showEditManterialManagement();
                break;
        }
    }

    /**
     * The loading dialog is always dismissed; the adapter is created here only when MethodUtil
     * returns a non-empty list.
     */
    private void queryMaterialManagementList() {
        loadingDialog.show();
        materialList = MethodUtil.getMaterialList();
        loadingDialog.dismiss();
        if (!CollectionUtils.isEmpty(materialList)) {
            itemMaterialManagementListAdapter = new ItemMaterialManagementListAdapter(MaterialManagementActivity.this, materialList);
            rv_material_management.setAdapter(itemMaterialManagementListAdapter);
            itemMaterialManagementListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh dialog on every tap, with empty name and density fields and the "新增材质"
     * heading.
     */
    private void showEditManterialManagement() {
        Gson gson = new Gson();
        // 获取布局填充器
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_edit_material_management, null);
        ((TextView) dialogView.findViewById(R.id.tv_page)).setText("新增材质");
        EditText et_name = dialogView.findViewById(R.id.et_name);
        et_name.setText("");
        EditText et_density = dialogView.findViewById(R.id.et_density);
        et_density.setText("");
        TextView tv_cancel, tv_sure;
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_sure = dialogView.findViewById(R.id.tv_sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(MaterialManagementActivity.this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String density = et_density.getText().toString();
                // Both fields are only checked for being empty; after a toast the dialog stays
                // open, and any non-empty text, including a non-numeric density, is saved as
                // typed.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(MaterialManagementActivity.this, "请输入材质");
                    return;
                }
                if (TextUtils.isEmpty(density)) {
                    ToastUtil.show(MaterialManagementActivity.this, "请输入密度");
                    return;
                }
                MaterialBean materialBean = new MaterialBean(name, density);
                if (materialList == null) {
                    materialList = new ArrayList<>();
                }
                // The new entry is appended first, then the full list, not just the new item, is
                // serialised with Gson and stored under "materialList" in the "calculate" store,
                // so the saved copy matches the list held here.
                materialList.add(materialBean);
                SPManager.save("calculate", "materialList", gson.toJson(materialList));
                // 刷新列表，关闭dialog
                if (itemMaterialManagementListAdapter == null) {
                    itemMaterialManagementListAdapter = new ItemMaterialManagementListAdapter(MaterialManagementActivity.this, materialList);
                    rv_material_management.setAdapter(itemMaterialManagementListAdapter);
                } else {
                    itemMaterialManagementListAdapter.loadData(materialList);
                }
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 关闭dialog
            }
        });
        dialog.show();
    }
}
