/*
 * Presents a full-screen two-column category picker: the left list holds top-level
 * LiveStoreCategory entries and the right list holds the children of the current parent. setData
 * builds both adapters and preselects the first parent and its first child. The two click handlers
 * then update the shared selection fields fcid, fcid_text, c_id and cid_text, and report all four
 * through ISelectCategory. A parent click swaps the right list and resets the child to that
 * parent's first entry, so the reported child comes from the clicked parent. A child click changes
 * only the child half.
 */
package com.quaviren.jubao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.LiveStoreCategory;
import com.quaviren.jubao.ui.adapter.ItemClick;
import com.quaviren.jubao.ui.adapter.LiveProCat1Adapter;
import com.quaviren.jubao.ui.adapter.LiveProCat2Adapter;

import java.util.ArrayList;
import java.util.List;

public class LiveCatagrayPopupWindow extends PopupWindow {

    public View mView;
    private ISelectCategory iSelectCategory;

    private List<LiveStoreCategory> category_list;
    private LiveProCat1Adapter cat1Adapter;
    private LiveProCat2Adapter cat2Adapter;

    private RecyclerView rv_popupwin_cat1;
    private RecyclerView rv_popupwin_cat2;

    private String c_id;
    private String fcid;
    private String cid_text = "";
    private String fcid_text;

    /**
     * Only sets up the window and two empty lists; nothing appears in them until setData is given
     * a non-empty list.
     */
    public LiveCatagrayPopupWindow(final Activity activity) {
        super();
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.popuwin_live_pro_cat, null);

        setContentView(mView);
        // 设置PopupWindow的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        setFocusable(true);
        // 设置点击外部区域可关闭
        setOutsideTouchable(true);
        // 刷新状态
        update();
        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rv_popupwin_cat1 = (RecyclerView)mView.findViewById(R.id.rv_popupwin_cat1);
        rv_popupwin_cat1.setLayoutManager(new LinearLayoutManager(activity));

        rv_popupwin_cat2 = (RecyclerView)mView.findViewById(R.id.rv_popupwin_cat2);
        rv_popupwin_cat2.setLayoutManager(new LinearLayoutManager(activity));

        mView.findViewById(R.id.btn_cat_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCatagrayPopupWindow.this.dismiss();
            }
        });

        // Starts as an empty list so getCategory_list returns a list before setData; setData
        // replaces it with the caller's list, even a null one.
        category_list = new ArrayList<>();
    }

    public void setiSelectCategory(ISelectCategory iSelectCategory) {
        this.iSelectCategory = iSelectCategory;
    }

    public List<LiveStoreCategory> getCategory_list() {
        return category_list;
    }

    /**
     * Only stores the list when it is null or empty. The preselection does not call the listener,
     * so the first report arrives with the first click. The click handlers read the list passed
     * here, not the field.
     */
    public void setData(final Activity activity, final List<LiveStoreCategory> category_list){
        this.category_list = category_list;
        if(category_list != null && category_list.size() > 0
                && rv_popupwin_cat1 != null && rv_popupwin_cat2 != null){
            cat1Adapter = new LiveProCat1Adapter(activity, category_list);
            rv_popupwin_cat1.setAdapter(cat1Adapter);
            // The right list starts empty and is filled with the first parent's children just
            // below. It stays empty if that parent's children list is null.
            cat2Adapter = new LiveProCat2Adapter(activity, new ArrayList<LiveStoreCategory.ChildrenBean>());
            rv_popupwin_cat2.setAdapter(cat2Adapter);

            if(category_list.get(0) != null){
                fcid = category_list.get(0).getCat_id();
                fcid_text = category_list.get(0).getName();

                // When the first parent's children list is null, c_id and cid_text keep their
                // earlier values. An empty list clears both to empty strings.
                if(category_list.get(0).getChildren() != null){
                    List<LiveStoreCategory.ChildrenBean> children = category_list.get(0).getChildren();
                    cat2Adapter.setCategory_list(children);

                    if(category_list.get(0).getChildren().size() > 0){
                        c_id = children.get(0).getCat_id();
                        cid_text = children.get(0).getName();
                    }else {
                        c_id = "";
                        cid_text = "";
                    }
                }
            }

            cat1Adapter.setItemClick(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    // A row whose category or children list is null is ignored: the right list,
                    // the selection and the listener all stay unchanged.
                    if(category_list.get(position) != null && category_list.get(position).getChildren() != null){
                        List<LiveStoreCategory.ChildrenBean> childrenBeans = category_list.get(position).getChildren();
                        cat2Adapter.setCategory_list(childrenBeans);
                        fcid = category_list.get(position).getCat_id();
                        fcid_text = category_list.get(position).getName();
                        // Example: parents A with children [a1, a2] and B with none; clicking B
                        // shows an empty right list and reports B's id and name with an empty
                        // child id and name.
                        if(childrenBeans.size() > 0){
                            c_id = childrenBeans.get(0).getCat_id();
                            cid_text = childrenBeans.get(0).getName();
                        }else {
                            c_id = "";
                            cid_text = "";
                        }

                        if(iSelectCategory != null){
                            iSelectCategory.getCategoryId(fcid, c_id, fcid_text, cid_text);
                        }
                    }

                }
            });

            cat2Adapter.setItemClick(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    // position indexes the list the right column was last given by setData or a
                    // parent click, so the child is read from the current parent.
                    if(cat2Adapter.getCategory_list() != null && cat2Adapter.getCategory_list().size() > 0){
                        c_id = cat2Adapter.getCategory_list().get(position).getCat_id();
                        cid_text = cat2Adapter.getCategory_list().get(position).getName();

                        if(iSelectCategory != null){
                            iSelectCategory.getCategoryId(fcid, c_id, fcid_text, cid_text);
                        }
                    }
                }
            });
        }
    }

    public interface ISelectCategory{
        void getCategoryId(String fcid, String cid, String fcid_text, String cid_text);
    }
}
