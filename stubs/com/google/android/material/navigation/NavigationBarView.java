// Stand-in for com.google.android.material.navigation.NavigationBarView (Material Components, not
// served here): a bar of the items of a menu resource (attribute app:menu), one cell each with
// icon and title. A tap tells the OnItemSelectedListener and, when it agrees, checks the item;
// the checked item is drawn in the accent colour.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public abstract class NavigationBarView extends FrameLayout {
    private static final int UNCHECKED_COLOR = 0xFF6B6B6B;

    private final Menu mMenu;
    private final LinearLayout mItemRow;
    private OnItemSelectedListener mSelectedListener;
    private ColorStateList mItemIconTintList;
    private final int mCheckedColor;

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenu = new PopupMenu(context, this).getMenu();
        TypedArray colors = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        mCheckedColor = colors.getColor(0, 0xFF00796B);
        colors.recycle();
        mItemRow = new LinearLayout(context);
        mItemRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItemRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        setMinimumHeight(dp(56));
        // Only an attribute named menu is read, in any namespace; Material's bar also reads
        // itemIconTint, itemTextColor, labelVisibilityMode and its other attributes from the
        // layout, which do nothing here.
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * No item limit is checked, while Material's BottomNavigationView throws
     * IllegalArgumentException when a menu has more than five items.
     */
    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        mMenu.setGroupCheckable(Menu.NONE, true, true);
        if (mMenu.size() > 0 && getCheckedItem() == null) {
            mMenu.getItem(0).setChecked(true);
        }
        buildCells();
    }

    private void buildCells() {
        mItemRow.removeAllViews();
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, dp(8), 0, dp(8));
            cell.setClickable(true);
            cell.setOnClickListener(v -> selectItem(item));
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            icon.setImageTintList(mItemIconTintList);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            // Every title is always shown, whereas Material's default label visibility shows only
            // the checked item's label once there are more than three items.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mItemRow.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        syncCells();
    }

    /** Shows each cell as its menu item is: checked, enabled, visible, tinted. */
    private void syncCells() {
        for (int i = 0; i < mItemRow.getChildCount() && i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            LinearLayout cell = (LinearLayout) mItemRow.getChildAt(i);
            ImageView icon = (ImageView) cell.getChildAt(0);
            TextView title = (TextView) cell.getChildAt(1);
            int visibility = item.isVisible() ? View.VISIBLE : View.GONE;
            if (cell.getVisibility() != visibility) {
                cell.setVisibility(visibility);
            }
            cell.setEnabled(item.isEnabled());
            cell.setSelected(item.isChecked());
            // Title colours are fixed to the theme's colorAccent when checked and a set grey
            // otherwise; Material's bar takes them from itemTextColor.
            int color = item.isChecked() ? mCheckedColor : UNCHECKED_COLOR;
            if (title.getCurrentTextColor() != color) {
                title.setTextColor(color);
            }
        }
    }

    private void selectItem(MenuItem item) {
        if (mSelectedListener == null || mSelectedListener.onNavigationItemSelected(item)) {
            item.setChecked(true);
        }
        syncCells();
    }

    private MenuItem getCheckedItem() {
        for (int i = 0; i < mMenu.size(); i++) {
            if (mMenu.getItem(i).isChecked()) {
                return mMenu.getItem(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncCells();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Items checked through the menu itself are shown from here on.
        syncCells();
        super.dispatchDraw(canvas);
    }

    public Menu getMenu() {
        return mMenu;
    }

    public int getSelectedItemId() {
        MenuItem checked = getCheckedItem();
        return checked != null ? checked.getItemId() : View.NO_ID;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (item != null) {
            selectItem(item);
        }
    }

    public void setItemIconTintList(ColorStateList tint) {
        mItemIconTintList = tint;
        for (int i = 0; i < mItemRow.getChildCount(); i++) {
            ((ImageView) ((LinearLayout) mItemRow.getChildAt(i)).getChildAt(0)).setImageTintList(tint);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
