/*
 * Shows a dialog with a heading and a list of AreaVo entries for picking one level of an address,
 * and passes the user's action to an OnResultListener. init inflates the layout, wires the
 * backdrop view and the list to this class, picks the heading from type and attaches the adapter.
 * Because of that, context, strList and type must already be set when init runs, as the
 * four-argument constructor does. A tap on the backdrop reports Cancel and a row tap reports its
 * position; dismissing is left to the listener.
 */
package com.quaviren.jubao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.AreaVo;
import com.quaviren.jubao.ui.adapter.AlertDialogAddressAdapter;

import java.util.List;

public class AlertDialogAddress extends Dialog implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener {

    private OnResultListener mListener;

    private View alert_dialog_address_view;

    private TextView alert_dialog_address_type;

    private ListView alert_dialog_address_listView;



    private Context context;

    private List<AreaVo> strList;

    private int type;

    /**
     * Runs init with type still 0, so the heading shows the district prompt.
     */
    public AlertDialogAddress(Context context) {
        super(context);
        init();
    }

    public AlertDialogAddress(Context context, int themeResId, List<AreaVo> strList, int type) {
        super(context, themeResId);
        this.context = context;
        this.strList = strList;
        this.type = type;
        init();
    }

    public AlertDialogAddress(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.alert_dialog_address);
        alert_dialog_address_view = findViewById(R.id.alert_dialog_address_view);
        alert_dialog_address_type = (TextView) findViewById(R.id.alert_dialog_address_type);
        alert_dialog_address_listView = (ListView) findViewById(R.id.alert_dialog_address_listView);
        alert_dialog_address_view.setOnClickListener(this);
        alert_dialog_address_listView.setOnItemClickListener(this);
        // Type 1 shows the province prompt and 2 the city prompt. Any other value, including the 0
        // left by the shorter constructors, shows the district prompt.
        if(type == 1) {
            alert_dialog_address_type.setText("请选择省份");
        } else if(type == 2) {
            alert_dialog_address_type.setText("请选择城市");
        } else {
            alert_dialog_address_type.setText("请选择地区");
        }
        alert_dialog_address_listView.setAdapter(new AlertDialogAddressAdapter(context, strList));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mListener.Cancel();
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alert_dialog_address_view) {
            mListener.Cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mListener.onItemClick(position);
    }

    /**
     * Must be called before the user can tap, since the click handlers call the listener without a
     * null check.
     */
    public void setOnResultListener(OnResultListener mListener) {
        this.mListener = mListener;
    }

    public interface OnResultListener{

        public void Cancel();

        public void onItemClick(int position);
    }

}
