/*
 * The constructor builds the whole sheet in code, top to bottom, and wires its listeners; nothing
 * is rebuilt afterwards. The click handlers share two fields: number, the chosen count, and max,
 * the stock cap. max starts from maxQuantity and is replaced whenever a SKU is chosen. The SKU
 * radio buttons and skuMaps are filled in the same order, so the selection listener can find a
 * button's map by its index. edits and textFields are filled in step the same way, which lets
 * confirm copy each box's text back into its field.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.utils.ToastTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The buy sheet of a product: picture, name, prices (a "min-max" range whose ends are equal shows
 * once), stock, the SKUs to choose from (each sku_list entry is read for its sku_id, name, price
 * and quantity: a chosen one shows its own price and stock), a quantity between 1 and the stock,
 * and a text box per custom field that is not an image. The confirm button closes the sheet and
 * hands the chosen sku id ("0", the default spec, when the product has no SKUs), the quantity and
 * the filled fields to addShoppingCart; a product with SKUs needs one chosen first. The sheet
 * is white and spans the screen's width at its bottom, so the count row and the buttons fit.
 */
public class AlertDialogShopping extends Dialog {

    public interface OnResultListener {
        void Cancel();

        void addShoppingCart(String sku_id, String number, List<OpenGroupBuyingCustomFieldListVo> customFieldListVos);
    }

    private OnResultListener listener;
    /**
     * Starts at 1 and is kept at 1 or more by the minus button.
     */
    private int number = 1;
    /**
     * Upper bound for number; it is Integer.MAX_VALUE when the text can't be read as a number, so
     * the plus button then has no real limit.
     */
    private int max;

    public AlertDialogShopping(Context context, int theme, boolean showNumber, boolean showSku, String buttonText,
                               String image, String name, String price, String originalPrice, String stock,
                               List propertyList, List skuList, String maxQuantity,
                               List<OpenGroupBuyingCustomFieldListVo> customFields, String productId, String liveId) {
        super(context, theme);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        ImageView picture = new ImageView(context);
        root.addView(picture, new LinearLayout.LayoutParams(pad * 8, pad * 8));
        Glide.with(context).load(image).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(picture);
        root.addView(text(context, name));
        // Example: "10-10" splits into two equal parts and shows "¥10"; "10-20" and "15" show as
        // given; a null price shows "¥null".
        String[] range = String.valueOf(price).split("-");
        TextView priceText = text(context, "¥" + (range.length == 2 && range[0].equals(range[1]) ? range[0] : price));
        root.addView(priceText);
        TextView original = text(context, "¥" + originalPrice);
        // Adds the strike-through flag to the paint flags already set, so the original price shows
        // crossed out.
        original.setPaintFlags(original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        root.addView(original);
        TextView stockText = text(context, "库存：" + stock);
        root.addView(stockText);

        RadioGroup skus = new RadioGroup(context);
        List<Map<?, ?>> skuMaps = new ArrayList<>();
        // Only Map entries get a button; other entries are skipped in both the group and skuMaps,
        // which keeps the two aligned. With showSku false or no list, the group stays empty and
        // confirm sends sku id "0".
        if (showSku && skuList != null) {
            for (Object sku : skuList) {
                if (sku instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) sku;
                    skuMaps.add(map);
                    RadioButton button = new RadioButton(context);
                    button.setId(View.generateViewId());
                    // The tag holds the sku id as text, and confirm reads it back.
                    button.setTag(String.valueOf(map.get("sku_id")));
                    button.setText(String.valueOf(map.get("name")));
                    skus.addView(button);
                }
            }
        }
        root.addView(skus);

        // parse drops any fraction: "5" gives 5, "5.8" gives 5, and "" or null gives
        // Integer.MAX_VALUE.
        max = parse(maxQuantity);
        LinearLayout numberRow = new LinearLayout(context);
        numberRow.setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        TextView count = text(context, "1");
        Button plus = new Button(context);
        plus.setText("+");
        numberRow.addView(text(context, "数量"));
        numberRow.addView(minus);
        numberRow.addView(count);
        numberRow.addView(plus);
        // When the row is hidden the buttons can't be tapped, and a SKU change keeps a count of 1
        // at 1, so the listener always receives "1".
        numberRow.setVisibility(showNumber ? View.VISIBLE : View.GONE);
        root.addView(numberRow);
        minus.setOnClickListener(v -> {
            number = Math.max(1, number - 1);
            count.setText(String.valueOf(number));
        });
        plus.setOnClickListener(v -> {
            // Example: with max 3 and number 3, min(3, 4) keeps 3; with max 0 the cap is raised to
            // 1, so the count can't leave 1.
            number = Math.min(Math.max(max, 1), number + 1);
            count.setText(String.valueOf(number));
        });
        skus.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's index in the group equals its map's index in skuMaps, because
            // both were filled together.
            Map<?, ?> sku = skuMaps.get(group.indexOfChild(group.findViewById(checkedId)));
            max = parse(String.valueOf(sku.get("quantity")));
            priceText.setText("¥" + sku.get("price"));
            stockText.setText("库存：" + max);
            // Pulls the count down to the new stock: 5 chosen and a SKU with quantity 2 gives 2,
            // while a quantity of 0 leaves 1.
            number = Math.min(Math.max(max, 1), number);
            count.setText(String.valueOf(number));
        });

        List<EditText> edits = new ArrayList<>();
        List<OpenGroupBuyingCustomFieldListVo> textFields = new ArrayList<>();
        if (customFields != null) {
            for (OpenGroupBuyingCustomFieldListVo field : customFields) {
                // Image fields get no box; they still reach the listener, unchanged, inside
                // customFields.
                if (!"image".equals(field.getField_type())) {
                    EditText edit = new EditText(context);
                    edit.setHint(field.getField_name());
                    root.addView(edit);
                    edits.add(edit);
                    textFields.add(field);
                }
            }
        }

        LinearLayout buttons = new LinearLayout(context);
        Button close = new Button(context);
        close.setText("取消");
        Button confirm = new Button(context);
        confirm.setText(TextUtils.isEmpty(buttonText) ? "确定" : buttonText);
        buttons.addView(close, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        root.setBackgroundColor(Color.WHITE);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.Cancel();
            }
        });
        confirm.setOnClickListener(v -> {
            for (int i = 0; i < edits.size(); i++) {
                // Writes each box's text into the field object itself, and those objects belong to
                // customFields, so the list handed to the listener carries the entries.
                textFields.get(i).setEditContent(edits.get(i).getText().toString());
            }
            View checked = skus.findViewById(skus.getCheckedRadioButtonId());
            // When SKU buttons exist and none is checked, a toast blocks confirm and the sheet
            // stays open.
            if (checked == null && skus.getChildCount() > 0) {
                ToastTools.showShort("请选择商品规格");
                return;
            }
            String skuId = checked != null ? (String) checked.getTag() : "0";
            // dismiss runs before the listener, so the listener is called with the sheet already
            // closed.
            dismiss();
            if (listener != null) {
                // Without custom fields the listener gets an empty list, not null.
                listener.addShoppingCart(skuId, String.valueOf(number), customFields != null ? customFields : new ArrayList<>());
            }
        });
    }

    private static TextView text(Context context, String s) {
        TextView view = new TextView(context);
        view.setText(s);
        return view;
    }

    /**
     * Reads a count and drops any fraction; text that is not a number, or null, gives
     * Integer.MAX_VALUE.
     */
    private static int parse(String s) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
