package com.garmetix.mods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.felipecsl.gifimageview.library.GifImageView;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class Menu {
    public static Menu p;
    public static final String TAG = "Mod_Menu";
    Context getContext;
    FrameLayout rootFrame;
    RelativeLayout mRootContainer, mCollapsed;
    ImageView startimage;
    LinearLayout mExpanded;
    LinearLayout mCollapse;
    LinearLayout mSettings;
    ScrollView scrollView;
    
    WindowManager windowManager;
    WindowManager.LayoutParams params;
    boolean overlayRequired;
    static boolean overlayRequired2;
    boolean stopChecking;
    boolean settingsOpen;

    //Menu Settings
//==============================================================================//
    int stroke = Color.parseColor("#C8A3A3A3"); //global stroke color
    int MAIN_COLOR = Color.parseColor("#FF0000"); //Selected side tab icon color
    int TEXT_COLOR = Color.parseColor("#ffffff"); //Icon color, Normal text color
    int TEXT_COLOR_2 = Color.parseColor("#252525"); //Category and rich text color
    int BTN_COLOR = Color.parseColor("#1C262D");
    int MENU_BG_COLOR = Color.parseColor("#1C2230"); //Background color
    int colorWithAlpha = (MAIN_COLOR & 0xFFFFFF) | 0x30000000;
    int MENU_FEATURE_BG_COLOR = Color.parseColor("#141821");  //Background color for the feature list
        int TEXT_NUMBER_COLOR = Color.parseColor("#41c300"); //Color for the number text
    int MENU_WIDTH = 285; //Main Menu width
    int MENU_HEIGHT = 225; //Main Menu height
    int POS_X = 0; //Menu starting position in X-Axis
    int POS_Y = 100; //Menu starting position in Y-Axis
    int MENU_CORNER = 15; //Menu corner radius
    int ICON_SIZE = 50; //Floating icon size
    float ICON_ALPHA = 0.7f; //Floating icon transparency
    int ToggleON = Color.GREEN;
    int ToggleOFF = Color.RED;
        int BtnON = Color.parseColor("#1b5e20");
        int BtnOFF = Color.parseColor("#7f0000");
        int CategoryBG = Color.parseColor("#2F3D4C"); //Category background color
    int SeekBarColor = Color.parseColor("#80CBC4");
        int SeekBarProgressColor = Color.parseColor("#80CBC4");
        int CheckBoxColor = Color.parseColor("#80CBC4");
        int RadioColor = Color.parseColor("#ffffff");
    
        int CollapseColor = Color.parseColor("#232F2C");
//==============================================================================//
/*              Top tab buttons             */
        
         int _TABS_CHECKED = Color.parseColor("#ff0000");   /* Checked tabs color   */
         int _TABS_UNCHECKED = Color.parseColor("#303030");   /*  Unchecked tabs color        */
         int _TEXT_TABS_CHECKED = Color.parseColor("#ffffff"); /* Checked tabs text color  */
         int _TEXT_TABS_UNCHECKED = Color.parseColor("#FF292929"); /* Unchecked tabs text color */       
          
//==============================================================================//
        
//END OF SETTINGS

        int _SCROLLVIEW_BG_COLOR = Color.parseColor("#ffffff"); // เเก้สี BG ตรงนี้

        int _STROKE_COLOR = Color.parseColor("#000000");
        int _STROKE_SIZE = 1;

 String NumberTxtColor = "#41c300";

    LinearLayout mods;
    LinearLayout mods2;
    LinearLayout mods3;
    LinearLayout mods4;
    LinearLayout mods5;
    LinearLayout mods6;

    private byte[] bitmapData;
private boolean isAltMode = false; // Default mode

public int curentgrid = 1;  // Stores the current selected category (starting at 1)
private boolean view1 = false;
private int[] scrollPositions = new int[6];  // Fixed array for 6 scroll positions, initialized to zeros

// Shows the feature list of a category (1 to 5), or the settings page (6)
private void Gridlayout(int category, View v) {
    // Save the current scroll position using the array
    scrollPositions[curentgrid - 1] = scrollView.getScrollY();

    // Switch based on the category
    switch (category) {
        case 1:
            if (icon != null) {
                icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN);
            }
            settingsOpen = false;
            scrollView.removeAllViews();
            scrollView.addView(mods);
            // Restore the scroll position for the current category
            scrollView.scrollTo(0, scrollPositions[0]);
            view1 = true;
            curentgrid = 1;  // Update the current grid/category
            break;

        case 2:
            if (icon != null) {
                icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN);
            }
            settingsOpen = false;
            scrollView.removeAllViews();
            scrollView.addView(mods2);
            scrollView.scrollTo(0, scrollPositions[1]);
            view1 = true;
            curentgrid = 2;
            break;

        case 3:
            if (icon != null) {
                icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN);
            }
            settingsOpen = false;
            scrollView.removeAllViews();
            scrollView.addView(mods3);
            scrollView.scrollTo(0, scrollPositions[2]);
            view1 = true;
            curentgrid = 3;
            break;

        case 4:
            if (icon != null) {
                icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN);
            }
            settingsOpen = false;
            scrollView.removeAllViews();
            scrollView.addView(mods4);
            scrollView.scrollTo(0, scrollPositions[3]);
            view1 = true;
            curentgrid = 4;
            break;

        case 5:
            if (icon != null) {
                icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN);
            }
            settingsOpen = false;
            scrollView.removeAllViews();
            scrollView.addView(mods5);
            scrollView.scrollTo(0, scrollPositions[4]);
            view1 = true;
            curentgrid = 5;
            break;

        case 6:  // Settings page
            scrollView.removeAllViews();
            scrollView.addView(mSettings);
            scrollView.scrollTo(0, scrollPositions[5]);  // Use the 6th element of the array for Settings
            view1 = true;
            break;
    }
}



 TextView title;
 TextView subTitle;    
 Button tabButton1,tabButton2,tabButton3,tabButton4,tabButton5;
 LinearLayout topLayout;
 ImageView icon;
 private Handler handlerIcon, handlerAbout;
private Runnable runnableIcon,runnableAbout;
Typeface defaultTypeface,defaultBold;
private GifImageView banner;
    LinearLayout.LayoutParams scrlLL, scrlLLExpanded;
    GradientDrawable scrlBg;
       @SuppressLint("SimpleDateFormat")
        public Menu(Context context) {
			
        p = this;
        getContext = context;

        // Initialize preferences context
        Preferences.context = getContext;

        // Main root layout
        rootFrame = new FrameLayout(getContext);
        rootFrame.setOnTouchListener(onTouchListener());

        mRootContainer = new RelativeLayout(getContext);
        mCollapsed = new RelativeLayout(getContext);
        mCollapsed.setVisibility(View.VISIBLE);
        mCollapsed.setAlpha(ICON_ALPHA);

      defaultTypeface = Typeface.createFromAsset(getContext.getAssets(), "sf.OTF");
      defaultBold = Typeface.createFromAsset(getContext.getAssets(), "sfB.OTF");
      
    tabButton1 = createMenuButton(true, _TABS_CHECKED, 0, 0, _TEXT_TABS_CHECKED);
    tabButton2 = createMenuButton(false, _TABS_UNCHECKED, 0, 0, _TEXT_TABS_UNCHECKED);
    tabButton3 = createMenuButton(false, _TABS_UNCHECKED, 0, 0, _TEXT_TABS_UNCHECKED);
    tabButton4 = createMenuButton(false, _TABS_UNCHECKED, 0,0, _TEXT_TABS_UNCHECKED);
    tabButton5 = createMenuButton(false, _TABS_UNCHECKED, 0, 0, _TEXT_TABS_UNCHECKED);
    
    
    tabButton1.setText("Currency");
    tabButton2.setText("Player");
    tabButton3.setText("Time");
    tabButton4.setText("NPC");
    tabButton5.setText("Staff");
    
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    dpToPx(25)
); 
params.setMargins(dpToPx(2), dpToPx(0), dpToPx(2), dpToPx(0));

    LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    dpToPx(25)
); 
paramsFirst.setMargins(dpToPx(0), dpToPx(0), dpToPx(2), dpToPx(0));

    LinearLayout.LayoutParams paramsLast = new LinearLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    dpToPx(25)
); 
paramsLast.setMargins(dpToPx(2), dpToPx(0), dpToPx(0), dpToPx(0));

tabButton1.setLayoutParams(paramsFirst);
tabButton2.setLayoutParams(params);
tabButton3.setLayoutParams(params);
tabButton4.setLayoutParams(params);
tabButton5.setLayoutParams(paramsLast);

// Set button elevation to 0 to make them flat
tabButton1.setElevation(0);
tabButton2.setElevation(0);
tabButton3.setElevation(0);
tabButton4.setElevation(0);
tabButton5.setElevation(0);


        subTitle = new TextView(getContext);

        //setting up the main menu
        mExpanded = new LinearLayout(getContext);
        mExpanded.setVisibility(View.GONE);
        mExpanded.setBackgroundColor(MENU_BG_COLOR);
        mExpanded.setOrientation(LinearLayout.VERTICAL);
        mExpanded.setPadding(dpToPx(0),dpToPx(0), dpToPx(0),dpToPx(0));
        
        mExpanded.setLayoutParams(new LinearLayout.LayoutParams(dpTruncated(MENU_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT));
        GradientDrawable paint1 = new GradientDrawable();
        paint1.setCornerRadius(dpTruncated(MENU_CORNER));
        paint1.setColor(MENU_BG_COLOR);
        mExpanded.setBackground(paint1);

        startimage = new ImageView(getContext);
        startimage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pxIcon = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE, getContext.getResources().getDisplayMetrics());
        startimage.getLayoutParams().height = pxIcon;
        startimage.getLayoutParams().width = pxIcon;
        startimage.setScaleType(ImageView.ScaleType.FIT_XY);
        byte[] byteArray1 = Base64.decode(Icon(), Base64.DEFAULT);
        startimage.setImageBitmap(BitmapFactory.decodeByteArray(byteArray1, 0, byteArray1.length));
        final ViewGroup.MarginLayoutParams startimageMargin = (ViewGroup.MarginLayoutParams) startimage.getLayoutParams();
        startimageMargin.topMargin = convertDipToPixels(10);
        startimage.setOnTouchListener(onTouchListener());
        startimage.setOnClickListener(new ExpandClickListener());

        //get data from native
        WebView iconWebView = new WebView(getContext);
            iconWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iconWebView.getLayoutParams().height = pxIcon;
            iconWebView.getLayoutParams().width = pxIcon;
            iconWebView.loadData(
                "<html><head></head><body style=\"margin: 0; padding: 0\"><img src=\"" + IconWebViewData()
                    + "\" width=\"" + ICON_SIZE + "\" height=\"" + ICON_SIZE + "\" ></body></html>",
                "text/html",
                "utf-8"
            );
            iconWebView.setBackgroundColor(Color.TRANSPARENT);
            iconWebView.setAlpha(ICON_ALPHA);
            iconWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            iconWebView.setOnTouchListener(onTouchListener());

        // Settings button
        TextView settingsimage = new TextView(getContext);
        settingsimage.setText("⚙");
        settingsimage.setTextColor(TEXT_COLOR);
        settingsimage.setTypeface(Typeface.DEFAULT_BOLD);
        settingsimage.setTextSize(20.0f);
        final RelativeLayout.LayoutParams settingsImageMargin = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
settingsImageMargin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
settingsimage.setLayoutParams(settingsImageMargin);

        settingsimage.setOnClickListener(new SettingsToggleClickListener());

        topLayout = new LinearLayout(getContext);
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        topLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topLayout.setPadding(dpToPx(0), dpToPx(3), dpToPx(0), dpToPx(3));
        topLayout.setGravity(Gravity.CENTER_VERTICAL);
        //START OF main profile

LayoutInflater mInflater = LayoutInflater.from(getContext);
final View dmainprofile = mInflater.inflate(getContext.getResources().getIdentifier("dmainprofile", "layout", getContext.getPackageName()), topLayout, false);
                

    CircleImageView dpmainprofileCircleImageView1 = dmainprofile.findViewById(getContext.getResources().getIdentifier("dmainprofileCircleImageView1", "id", getContext.getPackageName()));

        Bitmap[] bmpArray = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            byte[] imgBytes = Base64.decode(getImageBase64(i), Base64.DEFAULT);
            bmpArray[i] = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        }
    handlerIcon = new Handler(Looper.getMainLooper());
runnableIcon = new IconCycleRunnable(dpmainprofileCircleImageView1, bmpArray, 5000);

dpmainprofileCircleImageView1.setImageBitmap(bmpArray[0]);
handlerIcon.postDelayed(runnableIcon, 5000);
    
        title = dmainprofile.findViewById(getContext.getResources().getIdentifier("kuntilanak", "id", getContext.getPackageName()));        
        TextView staticText = dmainprofile.findViewById(getContext.getResources().getIdentifier("staticText", "id", getContext.getPackageName()));
         
title.setTextColor(Color.parseColor("#4080FF"));
title.setTypeface(defaultBold);


staticText.setTypeface(defaultTypeface);
staticText.setText(Html.fromHtml("Approved Modder<font color='#DADADA'>&nbsp;&nbsp;\u00b7&nbsp;&nbsp;</font><font color='#ffffff'>Platinmods.com</font>"));
staticText.setTextColor(TEXT_COLOR);
staticText.setSelected(true);

                
    LinearLayout linearLayoutprofile = dmainprofile.findViewById(getContext.getResources().getIdentifier("dmainprofileLinearLayout1", "id", getContext.getPackageName()));
   
   icon = dmainprofile.findViewById(getContext.getResources().getIdentifier("btnn2", "id", getContext.getPackageName()));

    if (isAltMode) {
        icon.setImageResource(getContext.getResources().getIdentifier("dclose", "drawable", getContext.getPackageName()));
    } else {
        icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
    }
    icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN); // For icons

    linearLayoutprofile.setOnClickListener(new CollapseToggleClickListener());

       
                
topLayout.addView(dmainprofile);

// END OF main profile        


        mSettings = new LinearLayout(getContext);
        mSettings.setOrientation(LinearLayout.VERTICAL);
        featureList(SettingsList(), mSettings);

        // Scrollable area
scrlBg = new GradientDrawable();
scrlBg.setColor(MENU_FEATURE_BG_COLOR);

scrollView = new ScrollView(getContext);
scrlLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpTruncated(MENU_HEIGHT));
scrlLLExpanded = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
scrlLLExpanded.weight = 1.0f;



    scrollView.setPadding(dpToPx(5), dpToPx(0), dpToPx(5), dpToPx(0));
    scrollView.setLayoutParams(Preferences.isExpanded ? scrlLLExpanded : scrlLL);
    scrollView.setBackground(scrlBg);


    mods = new LinearLayout(getContext);
    mods.setOrientation(LinearLayout.VERTICAL);
        
    mods2 = new LinearLayout(getContext);
    mods2.setOrientation(LinearLayout.VERTICAL);
    featureList(GetFeatureList2(), mods2);
        
    mods3 = new LinearLayout(getContext);
    mods3.setOrientation(LinearLayout.VERTICAL);
    featureList(GetFeatureList3(), mods3);
        
    mods4 = new LinearLayout(getContext);
    mods4.setOrientation(LinearLayout.VERTICAL);
    featureList(GetFeatureList4(), mods4);            
        
    mods5 = new LinearLayout(getContext);
    mods5.setOrientation(LinearLayout.VERTICAL);
    featureList(GetFeatureList5(), mods5);
            
    mods6 = new LinearLayout(getContext);
    mods6.setOrientation(LinearLayout.VERTICAL);
    featureList(GetFeatureList6(), mods6);


                
// Creating a new RelativeLayout
RelativeLayout relativeLayout = new RelativeLayout(getContext);
relativeLayout.setVerticalGravity(Gravity.CENTER);

// Set GradientDrawable as the background
GradientDrawable background = new GradientDrawable();
background.setColor(MENU_FEATURE_BG_COLOR);

// Define the radii for each corner
float topLeftRadius = 0;
float topRightRadius = 0;
float bottomRightRadius = dpTruncated(MENU_CORNER);
float bottomLeftRadius = dpTruncated(MENU_CORNER);

background.setCornerRadii(new float[] {
    topLeftRadius, topLeftRadius,     // Top-left corner
    topRightRadius, topRightRadius,   // Top-right corner
    bottomRightRadius, bottomRightRadius, // Bottom-right corner
    bottomLeftRadius, bottomLeftRadius    // Bottom-left corner
});

relativeLayout.setBackground(background);


// Left Button (Hide)
final RelativeLayout.LayoutParams btnLeftParams;
btnLeftParams = new RelativeLayout.LayoutParams(dpToPx(80), dpToPx(30));
btnLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
btnLeftParams.setMargins(dpToPx(10), dpToPx(7), dpToPx(0), dpToPx(7));

Button buttonLeft = new Button(getContext);
buttonLeft.setMinWidth(0);
buttonLeft.setMinimumWidth(0);
buttonLeft.setAllCaps(false);
buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
buttonLeft.setGravity(Gravity.CENTER);
buttonLeft.setLayoutParams(btnLeftParams);
buttonLeft.setBackgroundColor(Color.TRANSPARENT);
buttonLeft.setBackgroundResource(findDrawableByName("dbotbuttonbg")); // เเก้ Button ตรงนี้         
buttonLeft.setText("HIDE");
buttonLeft.setTextColor(TEXT_COLOR);
buttonLeft.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
buttonLeft.setTypeface(defaultBold);
buttonLeft.setOnClickListener(new HideIconClickListener());

buttonLeft.setOnLongClickListener(new KillMenuLongClickListener());

// Right Button (Close)
final RelativeLayout.LayoutParams btnRightParams;
btnRightParams = new RelativeLayout.LayoutParams(dpToPx(80), dpToPx(30)); // Set the width and height as needed
btnRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
btnRightParams.setMargins(dpToPx(0), dpToPx(7), dpToPx(10), dpToPx(7));

Button buttonRight = new Button(getContext);
buttonRight.setMinWidth(0);
buttonRight.setMinimumWidth(0);
buttonRight.setAllCaps(false);
buttonRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
buttonRight.setGravity(Gravity.CENTER);
buttonRight.setLayoutParams(btnRightParams);
buttonRight.setText("CLOSE");
buttonRight.setBackgroundColor(Color.TRANSPARENT);
buttonRight.setBackgroundResource(findDrawableByName("dbotbuttonbg")); // เเก้ Button ตรงนี้         
buttonRight.setTextColor(TEXT_COLOR);
buttonRight.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
buttonRight.setTypeface(defaultBold);
buttonRight.setOnClickListener(new CloseMenuClickListener());

// Create a LinearLayout to hold the sidebar and the content side by side
LinearLayout horizontalLayout = new LinearLayout(getContext);
horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

// Adjust the LayoutParams for the scroll view
LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
    0,
    (Preferences.isExpanded ? scrlLLExpanded : scrlLL).height,
    1.0F
);

// In the alternate mode the content sits beside the sidebar
if (isAltMode) {
    scrollView.setLayoutParams(contentParams);
}

// Create a ScrollView for the sidebar to allow scrolling if icons exceed height
ScrollView scrollViewSidebar = new ScrollView(getContext);

// Sidebar LinearLayout (vertical for icons)
LinearLayout sidebarLayout = new LinearLayout(getContext);
sidebarLayout.setOrientation(LinearLayout.VERTICAL);
sidebarLayout.setGravity(Gravity.CENTER_HORIZONTAL);  // Align icons horizontally in the center
sidebarLayout.setPadding(0, 0, dpTruncated(3), 0);

// Icon sizes and margins
ImageView[] icons = new ImageView[8];  // One per sidebar icon
int[] iconResources = new int[] {
    R.drawable.ic_tab1,
    R.drawable.dsword,
    R.drawable.ic_menu,
    R.drawable.ic_menu,
    R.drawable.ic_menu,
    R.drawable.ic_menu,
    R.drawable.ic_menu,
    R.drawable.ic_menu
};

for (int i = 0; i < iconResources.length; i++) {
    ImageView icon = new ImageView(getContext);
int d = 25;
if (i == 0){
d = 30; 
}
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
        dpTruncated(d),
        dpTruncated(d)
    );

    iconParams.setMargins(0, dpTruncated(5), dpTruncated(1), dpTruncated(5));
    iconParams.gravity = Gravity.CENTER_HORIZONTAL;  // Align icons horizontally in the center
    icon.setLayoutParams(iconParams);
    int resId = iconResources[i];
    icon.setImageResource(resId);

    icon.setColorFilter(Color.GRAY);
    if (i == 0) {
        icon.setColorFilter(MAIN_COLOR);
    }

    // Click listener for each sidebar icon
icon.setOnClickListener(new SideTabClickListener(icons, icon, i));

    sidebarLayout.addView(icon);
    icons[i] = icon;  // Store the icons
}

// Add the sidebarLayout to the scrollViewSidebar
scrollViewSidebar.addView(sidebarLayout);
LinearLayout.LayoutParams sidebarParams = new LinearLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,  // Width adjusts to the content
    dpTruncated(MENU_HEIGHT)               // Match the height of the menu
);


scrollViewSidebar.setLayoutParams(sidebarParams);
horizontalLayout.addView(scrollViewSidebar);
if (isAltMode) {
    horizontalLayout.addView(scrollView);
}


// Main layout parameters
final LinearLayout.LayoutParams bottom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
bottom.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(5));

// Set GradientDrawable as the background
GradientDrawable bg = new GradientDrawable();
bg.setStroke(0, stroke);
bg.setCornerRadius(dpToPx(MENU_CORNER));
bg.setColor(_SCROLLVIEW_BG_COLOR);

LinearLayout inner = new LinearLayout(getContext);
inner.setOrientation(LinearLayout.HORIZONTAL);

inner.addView(tabButton1);
inner.addView(tabButton2);
inner.addView(tabButton3);
inner.addView(tabButton4);
inner.addView(tabButton5);

HorizontalScrollView hv = new HorizontalScrollView(context);
hv.setPadding(dpToPx(_STROKE_SIZE),dpToPx(0), dpToPx(_STROKE_SIZE),dpToPx(0));
hv.setHorizontalScrollBarEnabled(false);
hv.addView(inner);

LinearLayout main = new LinearLayout(context);

main.setOrientation(LinearLayout.HORIZONTAL);
main.setLayoutParams(bottom);
main.setBackground(bg);
main.addView(hv);

tabButton1.setOnClickListener(new FirstTabClickListener());
tabButton2.setOnClickListener(new SecondTabClickListener());
tabButton3.setOnClickListener(new ThirdTabClickListener());
tabButton4.setOnClickListener(new FourthTabClickListener());
tabButton5.setOnClickListener(new FifthTabClickListener());

 LayoutInflater inflaterdivider = LayoutInflater.from(getContext);
 final View vdivider = inflaterdivider.inflate(getContext.getResources().getIdentifier("ddivider", "layout", getContext.getPackageName()),mExpanded,false);


        // Add the views to the root
        mRootContainer.addView(mCollapsed);
        mRootContainer.addView(mExpanded);
        if (IconWebViewData() != null) {
            mCollapsed.addView(iconWebView);
        } else {
            mCollapsed.addView(startimage);
        }
        mExpanded.addView(topLayout);
        mExpanded.addView(vdivider);
        mExpanded.addView(main);
        scrollView.addView(mods);
        mExpanded.addView(scrollView);
        relativeLayout.addView(buttonLeft);
        relativeLayout.addView(buttonRight);

        mExpanded.addView(relativeLayout);

        // Initialize the module with the context and views
        Init(getContext, title, subTitle, staticText);
}    


    ////////////////////////////Methods/////////////////////////////////
      class ExpandClickListener implements View.OnClickListener {
    public void onClick(View view) {
        mCollapsed.setVisibility(View.GONE);
        mExpanded.setVisibility(View.VISIBLE);
    }
}


 class SettingsToggleClickListener implements View.OnClickListener {
    boolean settingsOpen;
    
    public void onClick(View v) {
    try {
    settingsOpen = !settingsOpen;
    
    if (settingsOpen) {
    scrollView.removeView(mods);
    scrollView.addView(mSettings);
    scrollView.scrollTo(0, 0);
    } else {
    scrollView.removeView(mSettings);
    scrollView.addView(mods);
    }
    } catch (IllegalStateException e) {}
    }
    }   
   
    // Image change icon data
class IconCycleRunnable implements Runnable {
 final CircleImageView civ;
 final Bitmap[] icons;
    final int delay;
 int index;

 IconCycleRunnable(CircleImageView civ, Bitmap[] icons, int delay) {
 this.civ = civ;
 this.icons = icons;
    this.delay = delay;
 this.index = 0;
 }

   public void run() {
        civ.animate()
            .alpha(0f)
            .setDuration(120)
            .withEndAction(new IconBlinkRunnable(civ, icons))
            .start();
        handlerIcon.postDelayed(this, delay);
    }
    
 class IconBlinkRunnable implements Runnable {
 final CircleImageView civ;
 final Bitmap[] icons;
  int blink;
 

 IconBlinkRunnable(CircleImageView civ, Bitmap[] icons) {
 this.civ = civ;
 this.icons = icons;
 this.blink = 0;
 }

   public void run() {
     if (blink < 6) {
      civ.setAlpha(blink % 2 != 0 ? 0f : 1f);
            blink++;
            handlerIcon.postDelayed(this, 120);
            
     } else {
     index++;
                if (index >= icons.length) index = 0;
        civ.setImageBitmap(icons[index]);
        civ.animate()
            .alpha(1f)
            .setDuration(150)
            .start();
    }
  }
 }
}


 class CollapseToggleClickListener implements View.OnClickListener {
    public void onClick(View view) {
        if (isAltMode) {
            mCollapsed.setVisibility(View.VISIBLE);
            mCollapsed.setAlpha(ICON_ALPHA);
            mExpanded.setVisibility(View.GONE);
        } else {
            try {
                settingsOpen = !settingsOpen;
                if (settingsOpen) {
                    if (banner != null) {
                        banner.setBytes(bitmapData);
                        banner.startAnimation();
                    }
                    icon.setImageResource(getContext.getResources().getIdentifier("dsettings", "drawable", getContext.getPackageName()));
                    icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN); // สำหรับไอคอน
                    scrollView.removeAllViews();
                    scrollView.addView(mSettings);
                } else {
                    if (banner != null) {
                        banner.stopAnimation();
                        banner.setBytes(null);
                    }
                    icon.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                    icon.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN); // สำหรับไอคอน
                    Gridlayout(curentgrid, view);
                }
            } catch (IllegalStateException e) {

            }
        }
    }
}


   class HideIconClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (handlerAbout != null && runnableAbout != null) {
            handlerAbout.removeCallbacks(runnableAbout);
        }
        if (handlerIcon != null && runnableIcon != null) {
            handlerIcon.removeCallbacks(runnableIcon);
        }
        if (banner != null) {
            banner.stopAnimation();
            banner.setBytes(null);
        }
        mCollapsed.setVisibility(View.VISIBLE);
        mCollapsed.setAlpha(0); // Still hidden
        mExpanded.setVisibility(View.GONE);
        Toast.makeText(v.getContext(), "Icon hidden. Remember the hidden icon position", Toast.LENGTH_LONG).show();
    }
}


class KillMenuLongClickListener implements View.OnLongClickListener{
    
    @Override
    public boolean onLongClick(View v) {
        if (handlerAbout != null && runnableAbout != null) {
            handlerAbout.removeCallbacks(runnableAbout);
        }
        if (handlerIcon != null && runnableIcon != null) {
            handlerIcon.removeCallbacks(runnableIcon);
        }
        if (banner != null) {
            banner.stopAnimation();
            banner.setBytes(null);
        }
        Toast.makeText(v.getContext(),"Menu killed", Toast.LENGTH_LONG).show();
        rootFrame.removeView(mRootContainer);
        windowManager.removeView(rootFrame);
        return false;      
    }
}


   class CloseMenuClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (handlerAbout != null && runnableAbout != null) {
            handlerAbout.removeCallbacks(runnableAbout);
        }
        if (handlerIcon != null && runnableIcon != null) {
            handlerIcon.removeCallbacks(runnableIcon);
        }
        if (banner != null) {
            banner.stopAnimation();
              }
        mCollapsed.setVisibility(View.VISIBLE);
        mCollapsed.setAlpha(ICON_ALPHA);
        mExpanded.setVisibility(View.GONE);
    }
}


   class SideTabClickListener implements View.OnClickListener {
    private final ImageView[] tabImageViews;
    private final ImageView tabIcon;
    private final int index;

       SideTabClickListener(ImageView[] tabImageViews, ImageView tabIcon, int index) {
        this.tabImageViews = tabImageViews;
        this.tabIcon = tabIcon;
        this.index = index;
    }

       public void onClick(View v) {
        // Reset all tab image views
        for (int j = 0; j < tabImageViews.length; j++) {
            ImageView icon1 = tabImageViews[j];
            icon1.setColorFilter(Color.GRAY);
            
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon1.getLayoutParams();
            layoutParams.width = dpTruncated(25); // Decrease size
            layoutParams.height = dpTruncated(25);
            icon1.setLayoutParams(layoutParams);
        }

        // Highlight the selected tab
        tabIcon.setColorFilter(MAIN_COLOR);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIcon.getLayoutParams();
        layoutParams.width = dpTruncated(30); // Increase size
        layoutParams.height = dpTruncated(30);
        tabIcon.setLayoutParams(layoutParams);

        // Scale animation
        tabIcon.setScaleX(0.8f);
        tabIcon.setScaleY(0.8f);
        tabIcon.animate().scaleX(1f).scaleY(1f).setDuration(150).start();

        // Handle scroll and layout changes based on tab index
        if (index == 2) {
            scrollView.removeAllViews();
            scrollView.addView(mSettings);
            scrollView.scrollTo(0, 0);
        } else {
            // Call Gridlayout based on the current index
            int gridLayoutIndex = index + 1;
            Gridlayout(gridLayoutIndex, v);
        }
    }
}


   class FirstTabClickListener implements View.OnClickListener {
    public void onClick(View view) {
    Preferences.changeFeatureInt("a", -98, 1);
    Gridlayout(1, view);
    CheckedTabs(tabButton1);
    UnCheckedTabs(tabButton2);
    UnCheckedTabs(tabButton3);
    UnCheckedTabs(tabButton4);
    UnCheckedTabs(tabButton5);
    }
    }
    
   class SecondTabClickListener implements View.OnClickListener {
    public void onClick(View view) {
    Preferences.changeFeatureInt("a", -98, 2);
    Gridlayout(2, view);
    CheckedTabs(tabButton2);
    UnCheckedTabs(tabButton1);
    UnCheckedTabs(tabButton3);
    UnCheckedTabs(tabButton4);
    UnCheckedTabs(tabButton5);
    }
    }
    
  class ThirdTabClickListener implements View.OnClickListener {
    public void onClick(View view) {
     Preferences.changeFeatureInt("a", -98, 3);
    Gridlayout(3, view);
    CheckedTabs(tabButton3);
    UnCheckedTabs(tabButton1);
    UnCheckedTabs(tabButton2);
    UnCheckedTabs(tabButton4);
    UnCheckedTabs(tabButton5);
    }
    }
  
  class FourthTabClickListener implements View.OnClickListener {
    public void onClick(View view) {
     Preferences.changeFeatureInt("a", -98, 4);
    Gridlayout(4, view);
    CheckedTabs(tabButton4);
    UnCheckedTabs(tabButton1);
    UnCheckedTabs(tabButton2);
    UnCheckedTabs(tabButton3);
    UnCheckedTabs(tabButton5);
    }
    }
  
  class FifthTabClickListener implements View.OnClickListener {
    public void onClick(View view) {
     Preferences.changeFeatureInt("a", -98, 5);
    Gridlayout(5, view);
    CheckedTabs(tabButton5);
    UnCheckedTabs(tabButton1);
    UnCheckedTabs(tabButton2);
    UnCheckedTabs(tabButton3);
    UnCheckedTabs(tabButton4);
    }
    }
    

    private View.OnTouchListener onTouchListener() {
        return new DragTouchListener();
    }


    private void CheckedTabs(Button btn) {
    btn.setTypeface(defaultBold);
    btn.setBackgroundResource(getContext.getResources().getIdentifier("dtabsripplechecked", "drawable", getContext.getPackageName()));
    btn.setTextColor(_TEXT_TABS_CHECKED);
}
    

private void UnCheckedTabs(Button btn) {
    btn.setTypeface(defaultTypeface);
    btn.setBackgroundResource(getContext.getResources().getIdentifier("dtabsrippleunchecked", "drawable", getContext.getPackageName()));
    btn.setTextColor(_TEXT_TABS_UNCHECKED);
}

private Button createMenuButton(boolean isChecked, int color, int leftMargin, int rightMargin, int textColor) {
    Button button = new Button(getContext);

    if (isChecked){
        button.setTypeface(defaultBold);
        button.setBackgroundResource(getContext.getResources().getIdentifier("dtabsripplechecked", "drawable", getContext.getPackageName()));
    } else {
        button.setTypeface(defaultTypeface);
        button.setBackgroundResource(getContext.getResources().getIdentifier("dtabsrippleunchecked", "drawable", getContext.getPackageName()));
    }
    
    button.setStateListAnimator(null);
    button.setTextColor(textColor);
    button.setAllCaps(false);
    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
    
    button.setPadding(dpToPx(10), dpToPx(5), dpToPx(10), dpToPx(5));
    
    return button;
}

private void CreatePadTB(LinearLayout ll, int padTop, int padBottom){
LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1));
lp.setMargins(dpToPx(3), dpToPx(padTop), dpToPx(3), dpToPx(padBottom));
final View vdivider = new View(ll.getContext());
vdivider.setBackgroundColor(Color.TRANSPARENT);
vdivider.setLayoutParams(lp);
ll.addView(vdivider);
}      

        
    @SuppressLint("ClickableViewAccessibility")
    private void featureList(String[] listFT, LinearLayout linearLayout) {

        LinearLayout targetLayout = linearLayout;
        int toggleID = 0;
        
        int num = 0;
        for (int i = 0; i < listFT.length; i++) {
           
            String rawFeature = listFT[i];
            boolean featurePreset = false;
            if (rawFeature.contains("_True")) {
                featurePreset = true;
                rawFeature = rawFeature.replaceFirst("_True", "");
            }
        
            if (rawFeature.contains("CollapseAdd_")){
                targetLayout = mCollapse;
                rawFeature = rawFeature.replaceFirst("CollapseAdd_", "");             
            } else {
                targetLayout = linearLayout;
            }
                                  
            String[] fName = rawFeature.split("_");
            if (TextUtils.isDigitsOnly(fName[0]) || fName[0].matches("-[0-9]*")) {
                toggleID = Integer.parseInt(fName[0]);
                rawFeature = rawFeature.replaceFirst(fName[0] + "_", "");
                num++;
            } else {
                toggleID = i - num;
            }
            fName = rawFeature.split("_");
            String feature = fName[0];

            if (feature.equals("About")) {
                LayoutInflater mInflater = LayoutInflater.from(getContext);
                final View daboutImage = mInflater.inflate(getContext.getResources().getIdentifier("dabout", "layout", getContext.getPackageName()),targetLayout,false);
                //dynamic for image from Jni gen
                  banner = daboutImage.findViewById(getContext.getResources().getIdentifier("dmainaboutImageView1", "id", getContext.getPackageName()));
                    
            bitmapData = Base64.decode(getImageBase64(27), Base64.DEFAULT);
               
                banner.setBytes(bitmapData);
                banner.startAnimation();


  TextView uwu_name_title = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_name_title", "id", getContext.getPackageName()));
uwu_name_title.setTypeface(defaultTypeface);
TextView uwu_name_title_summary = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_name_title_summary", "id", getContext.getPackageName()));
uwu_name_title_summary.setTypeface(defaultTypeface);


  TextView uwu_developer = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_developer", "id", getContext.getPackageName()));
uwu_developer.setTypeface(defaultTypeface);
TextView uwu_developer_summary = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_developer_summary", "id", getContext.getPackageName()));
uwu_developer_summary.setTypeface(defaultTypeface);

  TextView uwu_modder = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_modder", "id", getContext.getPackageName()));
uwu_modder.setTypeface(defaultTypeface);
TextView uwu_modder_summary = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_modder_summary", "id", getContext.getPackageName()));
uwu_modder_summary.setTypeface(defaultTypeface);
uwu_modder_summary.setText(note());

  TextView uwu_version_name = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_version_name", "id", getContext.getPackageName()));
uwu_version_name.setTypeface(defaultTypeface);
TextView uwu_version_name_summary = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_version_name_summary", "id", getContext.getPackageName()));
uwu_version_name_summary.setTypeface(defaultTypeface);

  TextView uwu_arch = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_arch", "id", getContext.getPackageName()));
uwu_arch.setTypeface(defaultTypeface);
TextView uwu_arch_summary = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_arch_summary", "id", getContext.getPackageName()));
uwu_arch_summary.setTypeface(defaultTypeface);
  
  TextView uwu_package_name = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_package_name", "id", getContext.getPackageName()));
uwu_package_name.setTypeface(defaultTypeface);
TextView uwu_package_name_summary = daboutImage.findViewById(getContext.getResources().getIdentifier("uwu_package_name_summary", "id", getContext.getPackageName()));
uwu_package_name_summary.setTypeface(defaultTypeface);

                try {
                    
        PackageManager packageManager = getContext.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getContext.getPackageName(), 0);

        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
        String versionName = packageInfo.versionName;
        String packageName = packageInfo.packageName;
                   int versionCode = packageInfo.versionCode;
        String nativeLibPath = getContext.getApplicationInfo().nativeLibraryDir;
        String architecture;

        if (nativeLibPath.contains("arm64")) {
            architecture = "arm64-v8a";
        } else if (nativeLibPath.contains("arm")) {
            architecture = "armeabi-v7a";
        } else if (nativeLibPath.contains("x86_64")) {
            architecture = "x86_64";
        } else if (nativeLibPath.contains("x86")) {
            architecture = "x86";
        } else {
            architecture = "Unknown";
        }
                
uwu_name_title_summary.setText(appName);
uwu_version_name_summary.setText(versionName);
uwu_package_name_summary.setText(packageName);
uwu_arch_summary.setText(architecture);                 
uwu_developer_summary.setText(String.valueOf(versionCode));

} catch (Exception e) {
    e.printStackTrace();
}

targetLayout.addView(daboutImage); 
                
            }

            // Padding
            else if (feature.equals("CreatePadTB")) {
                    ++num; 
                CreatePadTB(targetLayout, Integer.parseInt(fName[2]), Integer.parseInt(fName[3]));
            }

            // Switch
            else if (feature.equals("DToggle")) {
                DToggle(targetLayout, toggleID, fName[1], featurePreset, fName[2], fName[3]);
            }

            // SeekBar 
            else if (feature.equals("DSeekBar")) {
                    DSeekBar(targetLayout, toggleID, fName[1], Integer.parseInt(fName[2]), Integer.parseInt(fName[3]), fName[4], fName[5]);
            }

            // Button
            else if (feature.equals("DButton")) {
                DButton(targetLayout, toggleID, fName[1], fName[2], fName[3]);
            }

                else if (feature.equals("DInputValue")){
                    if (fName.length == 8){
                    DInputNum(targetLayout, toggleID, fName[1], true,  Integer.parseInt(fName[2]), fName[3], fName[4], fName[5], fName[6], fName[7]);
                    }

                    if (fName.length == 7){
                    DInputNum(targetLayout, toggleID, fName[1], true, 0, fName[2], fName[3], fName[4], fName[5], fName[6]);
                    }
                }

                else if (feature.equals("DInputText")){
                    DInputText(targetLayout, toggleID, fName[1], false, 0, fName[2], fName[3], fName[4], fName[5], fName[6]);
                }

            else if (feature.equals("DSpinner")) {
                DSpinner(targetLayout, toggleID, fName[1], fName[2], fName[3], fName[4], fName[5], fName[6]); // Features
            }
            
            else if (feature.equals("DCollapse")) { 
            DCollapse(targetLayout, fName[1], featurePreset); // Category Title
++num;
            }
            
            else if (feature.equals("DCategory")) {
++num;
            DCategory(targetLayout, fName[1], fName[2]); // Category Title
            }
            
            else if (feature.equals("DSeekBarColorPicker")) { //Name, Icon, Position
                SeekBarColorPicker(targetLayout, toggleID, fName[1], fName[2], fName[3]);
            }

            else if (feature.equals("Category")) {
++num;
                Category(targetLayout, fName[1]); // Category Title
            } else if (feature.equals("RichTextView")) {
++num;
           TextView(targetLayout, fName[1]); // Text
            }
            else if (feature.equals("RichWebView")) {
++num;
            WebTextView(targetLayout, fName[1]); // HTML WEB Text
            }
        }
        
        CreatePadTB(targetLayout, 2, 2);
    }
        
    
    
    
    private void DToggle(LinearLayout linearLayout, int toggleID, String txt, boolean enable, String imagename, String cat) {
    
    final boolean[] canToggle = {Preferences.loadPrefBool(txt, toggleID, enable)};

    LayoutInflater mInflaterSwitchMid = LayoutInflater.from(getContext);
    final View v1 = cat.equals("top") ? mInflaterSwitchMid.inflate(getContext.getResources().getIdentifier("dswitchtop", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterSwitchMid.inflate(getContext.getResources().getIdentifier("dswitchmid", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterSwitchMid.inflate(getContext.getResources().getIdentifier("dswitchbot", "layout", getContext.getPackageName()), linearLayout, false) :  cat.equals("tunggal") ? mInflaterSwitchMid.inflate(getContext.getResources().getIdentifier("dswitchtunggal", "layout", getContext.getPackageName()), linearLayout, false) : null;

    if (v1 != null) {
        SwitchButton switch_button2 = v1.findViewById(getContext.getResources().getIdentifier("switch_button2", "id", getContext.getPackageName()));
        switch_button2.setChecked(Preferences.loadPrefBool(txt, toggleID, enable));

        switch_button2.setEnableEffect(true);
        switch_button2.setShadowEffect(true);

           if (toggleID == -888888) {
        switch_button2.setChecked(true);
            switch_button2.setEnabled(false);
            switch_button2.setClickable(false);
            v1.setClickable(false);
            v1.setEnabled(false);
            v1.setAlpha(0.5f);
            Preferences.changeFeatureBool(txt, toggleID, true);
        } else {
        switch_button2.setOnCheckedChangeListener(new FeatureCheckedChangeListener(canToggle, txt, toggleID, switch_button2));
            v1.setOnClickListener(new ToggleRowClickListener(switch_button2));            
           
        }
        

        ImageView switch_icon = v1.findViewById(this.findIdByName("switch_icon", "id"));
        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            switch_icon.setImageResource(resId);
        }

        TextView titlee = v1.findViewById(this.findIdByName("titlee", "id"));
        titlee.setText(Html.fromHtml(txt));
        titlee.setTypeface(defaultTypeface);
        titlee.setSelected(true);
        
        linearLayout.addView(v1);
    }
}


    
    private void DSeekBar(LinearLayout linearLayout, int toggleID, String txt, int value, int max, String imagename, String cat) {
        int sum = Preferences.loadPrefInt(txt, toggleID);
    LayoutInflater mInflaterSeekBarMid = LayoutInflater.from(getContext);
    final View v1 = cat.equals("top") ? mInflaterSeekBarMid.inflate(getContext.getResources().getIdentifier("dseekbartop", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterSeekBarMid.inflate(getContext.getResources().getIdentifier("dseekbarmid", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterSeekBarMid.inflate(getContext.getResources().getIdentifier("dseekbarbot", "layout", getContext.getPackageName()), linearLayout, false) :  cat.equals("tunggal") ? mInflaterSeekBarMid.inflate(getContext.getResources().getIdentifier("dseekbarbot", "layout", getContext.getPackageName()), linearLayout, false) : null;
    
    if (v1 != null) {
        
        
        SeekBar seekbaru = v1.findViewById(getContext.getResources().getIdentifier("seekbaru", "id", getContext.getPackageName()));

        ImageView switch_icon = v1.findViewById(this.findIdByName("switch_icon", "id"));
        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            switch_icon.setImageResource(resId);
        }

        TextView titlee = v1.findViewById(this.findIdByName("titlee", "id"));
        titlee.setText(txt);
        titlee.setTypeface(defaultTypeface);
        
        if (Preferences.loadPref && sum != 0) {
                        titlee.setText(Html.fromHtml(txt + " -> <font color='" + TEXT_NUMBER_COLOR + "'>" + sum + "</font>"));
                    } else {
                        titlee.setText(Html.fromHtml(txt + " -> <font color='" + TEXT_NUMBER_COLOR + "'>[DEFAULT]"));
                    }
      titlee.setTextColor(TEXT_COLOR);  

        seekbaru.setPadding(dpToPx(9),dpToPx(2), dpToPx(7),dpToPx(3));
        seekbaru.setMax(max);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekbaru.setMin(value);
        }
            
        seekbaru.setProgress(sum == 0 ? value : sum);
    seekbaru.getThumb().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
    seekbaru.getProgressDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);  
        
    seekbaru.setOnSeekBarChangeListener(new FeatureSeekBarChangeListener(toggleID, value, txt, titlee));
        linearLayout.addView(v1);
    }
}


    private void DButton(LinearLayout linearLayout, int toggleID, String txt, String imagename, String cat) {
        
      LayoutInflater mInflaterbtnnoarrow = LayoutInflater.from(getContext);
    final View v1 = cat.equals("top") ? mInflaterbtnnoarrow.inflate(getContext.getResources().getIdentifier("dtopnoarrow", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterbtnnoarrow.inflate(getContext.getResources().getIdentifier("dmidnoarrow", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterbtnnoarrow.inflate(getContext.getResources().getIdentifier("dbotnoarrow", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("tunggal") ? mInflaterbtnnoarrow.inflate(getContext.getResources().getIdentifier("dtunggalnoarrow", "layout", getContext.getPackageName()), linearLayout, false): null;

    if (v1 != null) {
        ImageView btn_icon_noarrow = v1.findViewById(getContext.getResources().getIdentifier("btn_icon_noarrow", "id", getContext.getPackageName()));

        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            btn_icon_noarrow.setImageResource(resId);
        }

        TextView btn_title_noarrow = v1.findViewById(getContext.getResources().getIdentifier("btn_title_noarrow", "id", getContext.getPackageName()));
        btn_title_noarrow.setTypeface(defaultTypeface);
        btn_title_noarrow.setText(Html.fromHtml(txt));
        
        if (toggleID == 999) {
            btn_title_noarrow.setTypeface(defaultBold);
            btn_title_noarrow.setTextColor(Color.parseColor("#FFE99B1E"));
        }

        if (toggleID == -7) { //Mod Menu exit function
            v1.setOnLongClickListener(new KillMenuLongClickListener2());
    } 
        v1.setOnClickListener(new FeatureClickListener(toggleID, txt));
        linearLayout.addView(v1);
    }
}


    // maxValue is the maximum accepted input; 0 means no limit
@SuppressLint("WrongConstant")
private void DInputNum(LinearLayout linearLayout, final int toggleID, final String txt, boolean lastValue, final int maxValue, String imagename, String cat, String label, String btn, String mode) {

    LayoutInflater mInflaterInputNum = LayoutInflater.from(getContext);
    final View v3 = cat.equals("top") ? mInflaterInputNum.inflate(getContext.getResources().getIdentifier("dinputtop", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterInputNum.inflate(getContext.getResources().getIdentifier("dinputmid", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterInputNum.inflate(getContext.getResources().getIdentifier("dinputbot", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("tunggal") ? mInflaterInputNum.inflate(getContext.getResources().getIdentifier("dinputbot", "layout", getContext.getPackageName()), linearLayout, false): null;

    if (v3 != null) {
         final TextView dinput = v3.findViewById(getContext.getResources().getIdentifier("dinput", "id", getContext.getPackageName()));
        dinput.setText(label + ": 0");
        dinput.setTypeface(defaultTypeface);
           dinput.setTextColor(Color.parseColor("#8A262626"));
        
        Button my_button = v3.findViewById(getContext.getResources().getIdentifier("my_button", "id", getContext.getPackageName()));
        my_button.setElevation(0);
        my_button.setStateListAnimator(null);
        my_button.setText(btn);
        my_button.setTypeface(defaultBold);
        SwitchButton my_switch = v3.findViewById(getContext.getResources().getIdentifier("my_switch", "id", getContext.getPackageName()));

        if (mode.equals("Toggle")) {
            my_button.setVisibility(View.GONE);
            my_switch.setChecked(Preferences.loadPrefBool(txt, -toggleID,
                false));
            
            my_switch.setOnCheckedChangeListener(new InputToggleCheckedChangeListener(txt, toggleID));
            
        } else if (mode.equals("Button")) {
            my_switch.setVisibility(View.GONE);
            my_button.setOnClickListener(new FeatureButtonClickListener(txt, toggleID));
            
        } else if (mode.equals("None")) {
            my_button.setVisibility(View.GONE);
            my_switch.setVisibility(View.GONE);
        }
             
        ImageView switch_icon = v3.findViewById(this.findIdByName("switch_icon", "id"));
        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            switch_icon.setImageResource(resId);
        }

        TextView titlee = v3.findViewById(this.findIdByName("titlee", "id"));
        titlee.setText(Html.fromHtml(txt));
        titlee.setSelected(true);
        titlee.setTypeface(defaultTypeface);
        
           v3.setOnClickListener(new InputNumberClickListener(maxValue, dinput, label, txt, toggleID));
        linearLayout.addView(v3);
    }
}


    @SuppressLint("WrongConstant")
private void DInputText(LinearLayout linearLayout, final int toggleID, final String txt, boolean lastValue, final int maxValue, String imagename, String cat, String label, String btn, String mode) {

    LayoutInflater mInflaterInputText = LayoutInflater.from(getContext);
    final View v3 = cat.equals("top") ? mInflaterInputText.inflate(getContext.getResources().getIdentifier("dinputtop", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterInputText.inflate(getContext.getResources().getIdentifier("dinputmid", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterInputText.inflate(getContext.getResources().getIdentifier("dinputbot", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("tunggal") ? mInflaterInputText.inflate(getContext.getResources().getIdentifier("dinputbot", "layout", getContext.getPackageName()), linearLayout, false): null;
            

    if (v3 != null) {
           Button my_button = v3.findViewById(getContext.getResources().getIdentifier("my_button", "id", getContext.getPackageName()));
           my_button.setText(btn);
           my_button.setTypeface(defaultBold);
           my_button.setElevation(0);
           my_button.setStateListAnimator(null);
           SwitchButton my_switch = v3.findViewById(getContext.getResources().getIdentifier("my_switch", "id", getContext.getPackageName()));
           
           if (mode.equals("Toggle")) {
                            
            my_button.setVisibility(View.GONE);
            my_switch.setChecked(Preferences.loadPrefBool(txt, -toggleID,
                false));
            my_switch.setOnCheckedChangeListener(new ToggleCheckedChangeListener(txt, toggleID));
            
           } else if (mode.equals("Button")) { 
            my_switch.setVisibility(View.GONE);
            my_button.setOnClickListener(new InputButtonClickListener(txt, toggleID));
            
           } else if (mode.equals("None")) {
           my_button.setVisibility(View.GONE);
    my_switch.setVisibility(View.GONE);
           }

        TextView dinput = v3.findViewById(getContext.getResources().getIdentifier("dinput", "id", getContext.getPackageName()));
        dinput.setText(label + ": ");
        dinput.setTypeface(defaultTypeface);
        dinput.setTextColor(Color.parseColor("#8a262626"));
         
        ImageView switch_icon = v3.findViewById(this.findIdByName("switch_icon", "id"));
        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            switch_icon.setImageResource(resId);
        }

        TextView titlee = v3.findViewById(this.findIdByName("titlee", "id"));
        titlee.setText(txt);
        titlee.setSelected(true);
        titlee.setTypeface(defaultTypeface);
        
           v3.setOnClickListener(new InputTextClickListener(dinput, label, txt, toggleID));
        linearLayout.addView(v3);
    }
}


private void DSpinner(LinearLayout linearLayout, int toggleID, String txt, String str, String imagename, String cat, String mode, String btn) {
        final List<String> list = new LinkedList<>(Arrays.asList(str.split(",")));
       LayoutInflater mInflaterSpinner = LayoutInflater.from(getContext);
       final View spinnerll = cat.equals("top") ? mInflaterSpinner.inflate(getContext.getResources().getIdentifier("dspinnertop", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterSpinner.inflate(getContext.getResources().getIdentifier("dspinnermid", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterSpinner.inflate(getContext.getResources().getIdentifier("dspinnerbot", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("tunggal") ? mInflaterSpinner.inflate(getContext.getResources().getIdentifier("dspinnertunggal", "layout", getContext.getPackageName()), linearLayout, false) : null;
            
            if (spinnerll != null) {

        ImageView btn_icon = spinnerll.findViewById(getContext.getResources().getIdentifier("btn_icon", "id", getContext.getPackageName()));

        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            btn_icon.setImageResource(resId);
        }

        TextView btn_title = spinnerll.findViewById(getContext.getResources().getIdentifier("btn_title", "id", getContext.getPackageName()));
        btn_title.setText(Html.fromHtml(txt));
        btn_title.setTypeface(defaultTypeface);
        
        final TextView summary = spinnerll.findViewById(getContext.getResources().getIdentifier("summary", "id", getContext.getPackageName()));
        summary.setText(list.get(0));
        summary.setTypeface(defaultTypeface);
        
           Button my_button = spinnerll.findViewById(getContext.getResources().getIdentifier("my_button", "id", getContext.getPackageName()));
           my_button.setText(btn);
           my_button.setTypeface(defaultBold);
           my_button.setElevation(0);
           my_button.setStateListAnimator(null);
           
           if ("top".equals(cat)) {
           my_button.setBackgroundResource(getContext.getResources().getIdentifier("dbtntopripple", "drawable", getContext.getPackageName()));
           }

           if ("bot".equals(cat)) {
           my_button.setBackgroundResource(getContext.getResources().getIdentifier("dbtnbotripple", "drawable", getContext.getPackageName()));
           }
           
           SwitchButton my_switch = spinnerll.findViewById(getContext.getResources().getIdentifier("my_switch", "id", getContext.getPackageName()));
LinearLayout arrow = spinnerll.findViewById(getContext.getResources().getIdentifier("dmaterialspinnerImageView1", "id", getContext.getPackageName()));

           if (mode.equals("None")) {
arrow.setVisibility(View.VISIBLE);
           my_button.setVisibility(View.GONE);
    my_switch.setVisibility(View.GONE);
           }
            else if (mode.equals("Toggle")) {
arrow.setVisibility(View.GONE);
            my_button.setVisibility(View.GONE);
            my_switch.setChecked(Preferences.loadPrefBool(txt, -toggleID, false));
            my_switch.setOnCheckedChangeListener(new SpinnerToggleCheckedChangeListener(txt, toggleID));
            
           } else if (mode.equals("Button")) {
arrow.setVisibility(View.GONE);
            my_switch.setVisibility(View.GONE);
            my_button.setOnClickListener(new SpinnerButtonClickListener(txt, toggleID));
            
           }
        final int view_position = Preferences.loadPrefInt(txt, toggleID);
        if (view_position < 0 || view_position > str.length()) {
            summary.setText(list.get(0));
        } else {
            summary.setText(list.get(view_position));
        }
        
        
           spinnerll.setOnClickListener(new SpinnerChoiceClickListener(list, txt, toggleID, summary));
        linearLayout.addView(spinnerll);
    }
}

private void SeekBarColorPicker(LinearLayout linearLayout, int toggleID, String txt, String imagename, String cat) {
    
    LayoutInflater mInflaterColEditTextSeekBar = LayoutInflater.from(getContext);
    final View v1 = cat.equals("top") ? mInflaterColEditTextSeekBar.inflate(getContext.getResources().getIdentifier("dcolseekbarmid", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterColEditTextSeekBar.inflate(getContext.getResources().getIdentifier("dcolseekbarmid", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("bot") ? mInflaterColEditTextSeekBar.inflate(getContext.getResources().getIdentifier("dcolseekbarbot", "layout", getContext.getPackageName()), linearLayout, false) : cat.equals("tunggal") ? mInflaterColEditTextSeekBar.inflate(getContext.getResources().getIdentifier("dcolseekbarbot", "layout", getContext.getPackageName()), linearLayout, false) : null;
    
    if (v1 != null) {
        SeekBarColorPicker seekbaru = v1.findViewById(getContext.getResources().getIdentifier("seekbaru", "id", getContext.getPackageName()));

        ImageView switch_icon = v1.findViewById(this.findIdByName("switch_icon", "id"));
        int resId = getContext.getResources().getIdentifier(imagename, "drawable", getContext.getPackageName());
        if (resId != 0) {
            switch_icon.setImageResource(resId);
        }

        TextView titlee = v1.findViewById(this.findIdByName("titlee", "id"));
        titlee.setText(txt);
    GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
drawable.setSize(dpToPx(5), dpToPx(20)); // Set the size of the thumb
        drawable.setTintMode(PorterDuff.Mode.DARKEN);
        seekbaru.setPadding(dpToPx(0),dpToPx(0), dpToPx(0),dpToPx(0));
    seekbaru.setThumb(drawable); // Set the thumb drawable here
    seekbaru.setOnSeekBarColorChangedListener(new ColorChangedListener(txt, toggleID));
        
        linearLayout.addView(v1);
    }
}


    public void showDatePickerDialog(Context context, int featureID, TextView textView, int defaultYear) {
      Calendar calendar = Calendar.getInstance();
    calendar.set(defaultYear, Calendar.JANUARY, 1);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int month = calendar.get(Calendar.MONTH);
    int year = calendar.get(Calendar.YEAR);

    int dialogStyle = context.getResources().getIdentifier("uwu_alert_dialog", "style", context.getPackageName());

    DatePickerDialog datePickerDialog = new DatePickerDialog(
        context,
        dialogStyle,
        new DatePickedListener(featureID, textView),
        year,
        month,
        day
    );

    datePickerDialog.setCanceledOnTouchOutside(false);

    if (overlayRequired) {
        if (datePickerDialog.getWindow() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                datePickerDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                datePickerDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
            }
        }
    }

    datePickerDialog.show();
    }

    // Category1 for collapse
        
private void DCollapse(LinearLayout linearLayout1, String category1,
                            boolean startExpanded) {
    LayoutInflater inflater = LayoutInflater.from(getContext);
    final View collapseView = inflater.inflate(getContext.getResources().getIdentifier("dcollapse", "layout", this.getContext.getPackageName()), linearLayout1, false);

    TextView catTitle = collapseView.findViewById(findIdByName("catTitle", "id"));
catTitle.setTypeface(defaultBold);
    catTitle.setText(category1);

    ImageView eyee = collapseView.findViewById(findIdByName("eyee", "id"));
    eyee.setImageResource(findDrawableByName(startExpanded ? "dopeneye" : "dhide"));

    LinearLayout collapseSub = new LinearLayout(getContext);
    collapseSub.setBackgroundColor(Color.TRANSPARENT);
    collapseSub.setVerticalGravity(Gravity.CENTER_VERTICAL);
    collapseSub.setOrientation(LinearLayout.VERTICAL);
    collapseSub.setVisibility(View.GONE);
    mCollapse = collapseSub;
    
    if (startExpanded) collapseSub.setVisibility(View.VISIBLE);

eyee.setOnClickListener(new EyeToggleClickListener(startExpanded, eyee, collapseSub));

    linearLayout1.addView(collapseView);
    linearLayout1.addView(collapseSub);
}
       
private void cDCategory(LinearLayout linearLayout1, String category1) {
    LayoutInflater inflater = LayoutInflater.from(getContext);
    final View collapseView = inflater.inflate(getContext.getResources().getIdentifier("dcategory", "layout", this.getContext.getPackageName()), linearLayout1, false);

    TextView dcategoryTextView1;
    dcategoryTextView1 = collapseView.findViewById(this.findIdByName("dcategoryTextView1", "id"));
dcategoryTextView1.setTypeface(defaultBold);
    dcategoryTextView1.setText(category1);

linearLayout1.addView(collapseView);
}

private void DCategory(LinearLayout linearLayout, String txt, String cat) {

    LayoutInflater mInflaterCategory = LayoutInflater.from(getContext);
    final View categoryView = cat.equals("top") ? mInflaterCategory.inflate(getContext.getResources().getIdentifier("dcategorytop", "layout", getContext.getPackageName()), linearLayout, false) :
        cat.equals("mid") ? mInflaterCategory.inflate(getContext.getResources().getIdentifier("dcategorymid", "layout", getContext.getPackageName()), linearLayout, false) : null;
        
    if (categoryView != null) {
        TextView Category = categoryView.findViewById(getContext.getResources().getIdentifier("dcategoryTextView1", "id", getContext.getPackageName()));
        Category.setText(txt);
Category.setTypeface(defaultBold);
        linearLayout.addView(categoryView);
    }
}

    int findIdByName(String name, String type) {
        return getContext.getResources().getIdentifier(name, type, getContext.getPackageName());
    }
    
    int findDrawableByName(String name) {
        return getContext.getResources().getIdentifier(name, "drawable", getContext.getPackageName());
    }

     private void Category(LinearLayout linearLayout, String str) {
    final TextView textView = new TextView(this.getContext);
    textView.setBackgroundColor(CategoryBG);
    textView.setText(Html.fromHtml(str));
    textView.setGravity(Gravity.CENTER);
    textView.setTextColor(TEXT_COLOR_2);
    textView.setTypeface(null, Typeface.BOLD);
    textView.setPadding(0, 5, 0, 5);
    linearLayout.addView(textView);
}

    private void TextView(LinearLayout linearLayout, String str) {
    final TextView textView = new TextView(this.getContext);
    textView.setText(Html.fromHtml(str));
    textView.setTextColor(TEXT_COLOR_2);
    textView.setPadding(10, 5, 10, 5);
    linearLayout.addView(textView);
}

    private void WebTextView(LinearLayout linearLayout, String str) {
    final WebView webView = new WebView(getContext);
    webView.loadData(str, "text/html", "utf-8");
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setPadding(0, 5, 0, 5);
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    linearLayout.addView(webView);
}        

    private boolean isViewCollapsed() {
        return rootFrame == null || mCollapsed.getVisibility() == View.VISIBLE;
    }


    private int convertDipToPixels(int i) {
        return (int) (i * this.getContext.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    private int dpRounded(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext.getResources().getDisplayMetrics()));
    }
    
    private int dpTruncated(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext.getResources().getDisplayMetrics());
    }
    
    public int dpToPx(int dp) {
        return (int) (dp * getContext.getResources().getDisplayMetrics().density + 0.5f);
    }


     public void ShowMenu() {
        rootFrame.addView(mRootContainer);
        Handler handler = new Handler();
        handler.postDelayed(new LoadFeaturesRunnable(handler), 500L);
    }
    
    //Handle root menu visibility (open or close);
    public void setVisibility(int visibility) {
        if (rootFrame != null) {
            rootFrame.setVisibility(visibility);
        }
    }

    public void onDestroy() {
        handlerIcon.removeCallbacks(runnableIcon);
        if (rootFrame != null) {
            windowManager.removeView(rootFrame);
        }
    }


class LoadFeaturesRunnable implements Runnable {
  private final Handler handler;
      boolean viewLoaded;

    LoadFeaturesRunnable(Handler handler) {
        this.handler = handler;
        this.viewLoaded = false;
    }

      @Override
      public void run() {
        if (Preferences.loadPref && !IsGameLibLoaded() && !stopChecking) {
          if (!viewLoaded) {
                    DCategory(mods,
                        "Save preferences was been enabled. Waiting for game lib to be loaded...\n\n" +
                        "Force load menu may not apply mods instantly. You would need to reactivate them again",
                        "top");
                    DButton(mods, -100, "Force load menu", "dgm", "bot");
                    viewLoaded = true;
                }
                handler.postDelayed(this, 600);
          
        } else {
            mods.removeAllViews();
            featureList(GetFeatureList(), mods);
        }
    }

}

class DragTouchListener implements View.OnTouchListener {
        private int initialX;
        private int initialY;
        private float initialTouchX;
        private float initialTouchY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    initialX = params.x;
                    initialY = params.y;
                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();
                    return true;

                case MotionEvent.ACTION_UP:
                    int diffX = (int) (event.getRawX() - initialTouchX);
                    int diffY = (int) (event.getRawY() - initialTouchY);
                    mExpanded.setAlpha(1f);
                    mCollapsed.setAlpha(1f);
                    if (Math.abs(diffX) < 10 && Math.abs(diffY) < 10 && isViewCollapsed()) {
                        try {
                            mCollapsed.setVisibility(View.GONE);
                            mExpanded.setVisibility(View.VISIBLE);
                            if (handlerIcon != null && runnableIcon != null){
                            handlerIcon.removeCallbacks(runnableIcon);
                            handlerIcon.postDelayed(runnableIcon, 4000);
                }
                            if (handlerAbout != null && runnableAbout != null){
                            handlerAbout.removeCallbacks(runnableAbout);
                            handlerAbout.postDelayed(runnableAbout, 3000);
                }
                if (banner != null && settingsOpen) {
            banner.startAnimation();
        }

                        } catch (NullPointerException ignored){

                        }
                        
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                    mExpanded.setAlpha(0.5f);
                    mCollapsed.setAlpha(0.5f);
                    params.x = initialX + (int) (event.getRawX() - initialTouchX);
                    params.y = initialY + (int) (event.getRawY() - initialTouchY);
                    windowManager.updateViewLayout(rootFrame, params);
                    return true;

                default:
                    return false;
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void SetWindowManagerActivity() {
        params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                POS_X, 
                POS_Y, 
                WindowManager.LayoutParams.TYPE_APPLICATION, 
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 
                PixelFormat.TRANSPARENT
        );
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = POS_X; 
        params.y = POS_Y; 
        windowManager = ((Activity) getContext).getWindowManager();
        windowManager.addView(rootFrame, params); 
    }

    @SuppressLint("WrongConstant")
    public void SetWindowManagerWindowService() {
        int LAYOUT_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;

        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, 
                WindowManager.LayoutParams.WRAP_CONTENT, 
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = POS_X; 
        params.y = POS_Y; 

        windowManager = (WindowManager) getContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(rootFrame, params);
        overlayRequired = true;
        overlayRequired2 = true;
    }

    //////////////////////////////////////////////////////////////Native Stuff//////////////////////////////////////////

        
    public static native String getImageBase64(int index);
    native String[] SettingsList();
    native void Init(Context context, TextView title, TextView subTitle, TextView description);
    native String Icon();
    native String IconWebViewData();
    native String[] GetFeatureList();
    native String[] GetFeatureList2();
    native String[] GetFeatureList3();
    native String[] GetFeatureList4();
    native String[] GetFeatureList5();
    native String[] GetFeatureList6();

    native String note();
    native String btn();

    native boolean IsGameLibLoaded();

    native boolean IsInMatch();
    
   class ShuffleOrderRunnable implements Runnable {
        private final int[] order;
        private final Random random;
        ShuffleOrderRunnable(int[] order, Random random) {
        this.order = order;
            this.random = random;
        }

        @Override
        public void run() {
        for (int i = order.length - 1; i > 0; i--) {
                int j = random.nextInt(i + 1);
                int temp = order[i];
                order[i] = order[j];
                order[j] = temp;
        }
        }
    }

    class BannerCycleRunnable implements Runnable {
        private final int[] order;
        private final Bitmap[] banners;
        private final Runnable shuffle;
        private final int delay;
        int index;

        BannerCycleRunnable(int[] order, Bitmap[] banners, Runnable shuffle, int delay) {
            this.order = order;
            this.banners = banners;
            this.shuffle = shuffle;
            this.delay = delay;
            this.index = 0;
        }

        @Override
        public void run() {
            int idx = order[index];
            if (banners[idx] != null) {
                banner.setImageBitmap(banners[idx]);
            }
            index++;
            if (index >= order.length) {
                index = 0;
                shuffle.run();
            }
            handlerAbout.postDelayed(this, 10000);
        }
    }

    class FeatureCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
        private final boolean[] canToggle;
        private final String txt;
        private final int toggleID;
        private final SwitchButton switch_button2;

        FeatureCheckedChangeListener(boolean[] canToggle, String txt, int toggleID, SwitchButton switch_button2) {
            this.canToggle = canToggle;
            this.txt = txt;
            this.toggleID = toggleID;
            this.switch_button2 = switch_button2;
        }

        @Override
        public void onCheckedChanged(SwitchButton view, boolean b) {
            canToggle[0] = b;
            Preferences.changeFeatureBool(txt, toggleID, b);
            switch (toggleID) {
                case -3:
                    Preferences.isExpanded = b;
                    scrollView.setLayoutParams(b ? scrlLLExpanded : scrlLL);
                    break;
                case -1:
                    Preferences.with(switch_button2.getContext()).writeBoolean(-1, b);
                    if (!b) {
                        Preferences.with(switch_button2.getContext()).clear();
                    }
                    break;
                default:
                    break;
            }
        }
    }
    

    class ToggleRowClickListener implements View.OnClickListener {
        private final SwitchButton switch_button2;

        ToggleRowClickListener(SwitchButton switch_button2) {
            this.switch_button2 = switch_button2;
        }

        @Override
        public void onClick(View view) {
            switch_button2.toggle();
        }
    }
    
    class FeatureSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        private final int toggleID;
        private final int value;
        private final String txt;
        private final TextView titlee;

        FeatureSeekBarChangeListener(int toggleID, int value, String txt, TextView titlee) {
            this.toggleID = toggleID;
            this.value = value;
            this.txt = txt;
            this.titlee = titlee;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            if (i > value) {
                seekBar.setProgress(i >= value ? i : value);
                Preferences.changeFeatureInt(txt, toggleID, i >= value ? i : value);
                titlee.setText(Html.fromHtml(txt + " -> <font color='" + TEXT_NUMBER_COLOR + "'>" + (i >= value ? i : value) + "x"));
            } else {
                seekBar.setProgress(i >= value ? i : value);
                Preferences.changeFeatureInt(txt, toggleID, i < value ? value : i);
                titlee.setText(Html.fromHtml(txt + " -> <font color='" + TEXT_NUMBER_COLOR + "'>[DEFAULT]"));
                    }
                }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

class KillMenuLongClickListener2 implements View.OnLongClickListener{
    
    @Override
    public boolean onLongClick(View v) {
        handlerIcon.removeCallbacks(runnableIcon);
        Toast.makeText(v.getContext(),"Menu killed", Toast.LENGTH_LONG).show();
        rootFrame.removeView(mRootContainer);
        windowManager.removeView(rootFrame);
        return false;
        
    }
}
    
    class FeatureClickListener implements View.OnClickListener {
        private final int toggleID;
        private final String txt;
        
    FeatureClickListener(int toggleID, String txt) {
        this.toggleID = toggleID;
        this.txt = txt;
    }

        @Override
        public void onClick(View view) {
            switch (toggleID) {
    case -100:
    stopChecking = true;
    break;
    case -7:
                    mCollapsed.setVisibility(View.VISIBLE);
                    mCollapsed.setAlpha(0); // Still hidden
                    mExpanded.setVisibility(View.GONE);
                    Toast.makeText(view.getContext(), "Icon hidden. Remember the hidden icon position", Toast.LENGTH_LONG).show();
    break;
    case -6: //Reset the settings icon and return to the mods list
                settingsOpen = false;
                // Find the btnn2 ImageView in topLayout
                ImageView iconImage = topLayout.findViewById(getContext.getResources().getIdentifier("btnn2", "id", getContext.getPackageName()));
                
                if (iconImage != null) {
                    iconImage.setImageResource(getContext.getResources().getIdentifier("disettings", "drawable", getContext.getPackageName()));
                    iconImage.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN); // For icons
                }
                
                if (banner != null) {
                banner.stopAnimation();
                banner.setBytes(null);
            }
                scrollView.removeView(mSettings);
                scrollView.addView(mods);
    break;
}
    Preferences.changeFeatureBoolInt(txt, toggleID, 0, true);
}
}

class ToggleCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    private final String txt;
    private final int toggleID;

    ToggleCheckedChangeListener(String txt, int toggleID) {
        this.txt = txt;
        this.toggleID = toggleID;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        Preferences.changeFeatureBool(txt, -toggleID, isChecked);
    }
}

class FeatureButtonClickListener implements View.OnClickListener {
    private final String txt;
    private final int toggleID;

    FeatureButtonClickListener(String txt, int toggleID) {
        this.txt = txt;
        this.toggleID = toggleID;
    }

    @Override
    public void onClick(View view) {
        Preferences.changeFeatureInt(txt + "_btn", -toggleID, 0);
    }
}

class InputNumberClickListener implements View.OnClickListener {
    private final int maxValue;
    private final TextView dinput;
    private final String label;
    private final String txt;
    private final int toggleID;

    InputNumberClickListener(int maxValue, TextView dinput, String label, String txt, int toggleID) {
        this.maxValue = maxValue;
        this.dinput = dinput;
        this.label = label;
        this.txt = txt;
        this.toggleID = toggleID;
            }

    @Override
    public void onClick(View view) {
            InputFilter[] fs = new InputFilter[] {new InputFilter.LengthFilter(10)};
            EditText editText = new EditText(getContext);
            if (maxValue != 0) {
                editText.setHint("Max value: " + maxValue);
            }
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
            editText.setFilters(fs);
            LinearLayout linearLayout = new LinearLayout(getContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(editText);
            int styleId = getContext.getResources().getIdentifier("uwu_alert_input", "style", getContext.getPackageName());
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext, styleId);
            builder.setTitle("Input number");
            builder.setView(linearLayout);
            builder.setPositiveButton("OK", new InputNumberOkListener(editText, maxValue, dinput, label, txt, toggleID));
            builder.setNegativeButton("Cancel", new InputNumberCancelListener());
            AlertDialog alertDialog = builder.create();
            if (overlayRequired) {
                alertDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O 
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY 
                    : WindowManager.LayoutParams.TYPE_PHONE);
            }
            alertDialog.show();
            editText.post(new ShowNumberKeyboardRunnable(editText));
        }

    class InputNumberOkListener implements DialogInterface.OnClickListener {
        private final EditText editText;
        private final int maxValue;
        private final TextView dinput;
        private final String label;
        private final String txt;
        private final int toggleID;

        InputNumberOkListener(EditText editText, int maxValue, TextView dinput, String label, String txt, int toggleID) {
        this.editText = editText;
            this.maxValue = maxValue;
            this.dinput = dinput;
            this.label = label;
            this.txt = txt;
            this.toggleID = toggleID;
    }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            int value; 
        try {
        String input = editText.getText().toString();
            value = Integer.parseInt(input.isEmpty() ? "0" : input);
            if (maxValue != 0 && value >= maxValue) {
                value = maxValue;
            }
            } catch (NumberFormatException e) {
                value = maxValue != 0 ? maxValue : Integer.MAX_VALUE;
            }
            dinput.setText(label + ": " + value);
            Preferences.changeFeatureInt(txt, toggleID, value);
            editText.setFocusable(false);
        }
    }

    class InputNumberCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            ((InputMethodManager) getContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}

    class ShowNumberKeyboardRunnable implements Runnable {
        private final EditText editText;
        ShowNumberKeyboardRunnable(EditText editText) { this.editText = editText; }
        @Override
        public void run() {
            editText.requestFocus();
            ((InputMethodManager) getContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
}

class InputToggleCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    private final String txt;
    private final int toggleID;

    InputToggleCheckedChangeListener(String txt, int toggleID) {
        this.txt = txt;
        this.toggleID = toggleID;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        Preferences.changeFeatureBool(txt, -toggleID, isChecked);
            }
        }

class InputButtonClickListener implements View.OnClickListener {
    private final String txt;
    private final int toggleID;

    InputButtonClickListener(String txt, int toggleID) {
        this.txt = txt;
        this.toggleID = toggleID;
    }

    @Override
    public void onClick(View view) {
        Preferences.changeFeatureInt(txt, -toggleID, 0);
        }
}

class InputTextClickListener implements View.OnClickListener {
    private final TextView dinput;
    private final String label;
    private final String txt;
    private final int toggleID;

    InputTextClickListener(TextView dinput, String label, String txt, int toggleID) {
        this.dinput = dinput;
        this.label = label;
        this.txt = txt;
        this.toggleID = toggleID;
}

    @Override
    public void onClick(View view) {
        int styleId = getContext.getResources().getIdentifier("uwu_alert_input", "style", getContext.getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext, styleId);
        EditText editText = new EditText(getContext);
        LinearLayout linearLayout = new LinearLayout(getContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(editText);
        builder.setTitle("Input text");
        builder.setView(linearLayout);
        builder.setPositiveButton("OK", new InputTextOkListener(editText, dinput, label, txt, toggleID));
        builder.setNegativeButton("Cancel", new InputTextCancelListener());
        AlertDialog alertDialog = builder.create();
        if (overlayRequired) {
            alertDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O 
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY 
                : WindowManager.LayoutParams.TYPE_PHONE);
    }
        alertDialog.show();
        editText.post(new ShowTextKeyboardRunnable(editText));
    }

    class InputTextOkListener implements DialogInterface.OnClickListener {
        private final EditText editText;
        private final TextView dinput;
        private final String label;
        private final String txt;
        private final int toggleID;

        InputTextOkListener(EditText editText, TextView dinput, String label, String txt, int toggleID) {
        this.editText = editText;
            this.dinput = dinput;
            this.label = label;
            this.txt = txt;
            this.toggleID = toggleID;
    }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String text = editText.getText().toString();
            dinput.setText(label + ": " + text);
            Preferences.changeFeatureString(txt, toggleID, text);
            editText.setFocusable(false);
        }
    }

    class InputTextCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            ((InputMethodManager) getContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}

    class ShowTextKeyboardRunnable implements Runnable {
        private final EditText editText;
        ShowTextKeyboardRunnable(EditText editText) { this.editText = editText; }
        @Override
        public void run() {
            editText.requestFocus();
            ((InputMethodManager) getContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

class SpinnerToggleCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    private final String txt;
    private final int toggleID;

    SpinnerToggleCheckedChangeListener(String txt, int toggleID) {
        this.txt = txt;
        this.toggleID = toggleID;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        Preferences.changeFeatureBool(txt, -toggleID, isChecked);
    }
}

class SpinnerButtonClickListener implements View.OnClickListener {
    private final String txt;
    private final int toggleID;

    SpinnerButtonClickListener(String txt, int toggleID) {
        this.txt = txt;
        this.toggleID = toggleID;
    }

    @Override
    public void onClick(View view) {
        Preferences.changeFeatureInt(txt, -toggleID, 0);
    }
}

class SpinnerChoiceClickListener implements View.OnClickListener {
    private final List<String> lists;
    private final String txt;
    private final int toggleID;
    private final TextView summary;

    SpinnerChoiceClickListener(List<String> lists, String txt, int toggleID, TextView summary) {
        this.lists = lists;
        this.txt = txt;
        this.toggleID = toggleID;
        this.summary = summary;
}

    @Override
    public void onClick(View view) {
        final int[] selectedItem = {-1};

        int styleId = getContext.getResources().getIdentifier("uwu_alert_dialog", "style", getContext.getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext, styleId);
        builder.setSingleChoiceItems(lists.toArray(new String[0]), -1, new ChoiceSelectListener(selectedItem));
        builder.setPositiveButton("OK", new ChoiceOkListener(selectedItem, txt, toggleID, summary, lists));
        builder.setNegativeButton("Cancel", null);

        builder.setTitle(txt);

        if (overlayRequired) {
            AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new ChoiceDialogShowListener(alertDialog));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O 
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY 
                : WindowManager.LayoutParams.TYPE_PHONE);
            alertDialog.show();
        } else {
            builder.show();
        }
    }

    class ChoiceSelectListener implements DialogInterface.OnClickListener {
        private final int[] selectedItem;

        ChoiceSelectListener(int[] selectedItem) {
            this.selectedItem = selectedItem;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            selectedItem[0] = which;
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }
    }

    class ChoiceOkListener implements DialogInterface.OnClickListener {
        private final int[] selectedItem;
        private final String txt;
        private final int toggleID;
        private final TextView summary;
        private final List<String> lists;

        ChoiceOkListener(int[] selectedItem, String txt, int toggleID, TextView summary, List<String> lists) {
            this.selectedItem = selectedItem;
            this.txt = txt;
            this.toggleID = toggleID;
            this.summary = summary;
            this.lists = lists;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            int selectedIndex = selectedItem[0];
            // Nothing was chosen before OK was pressed
            if (selectedIndex < 0) {
                return;
            }
            Preferences.changeFeatureInt(txt, toggleID, selectedIndex);
            summary.setText(lists.get(selectedIndex));
        }
    }

    class ChoiceDialogShowListener implements DialogInterface.OnShowListener {
        private final AlertDialog alertDialog;

        ChoiceDialogShowListener(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }
    }
}

    class ColorChangedListener implements SeekBarColorPicker.OnColorChangedListener {
        private final String txt;
        private final int toggleID;

        ColorChangedListener(String txt, int toggleID) {
            this.txt = txt;
            this.toggleID = toggleID;
    }

        @Override
        public void onStartColorChanged(int color) {
    
    }

        @Override
        public void onProgressColorChanged(int color) {
        String hexColor = String.format("#%06X", color & 0xFFFFFF);                
        Preferences.changeFeatureString(txt, toggleID, hexColor);
    
    }
    @Override
        public void onStopColorChanged(int color) {
    
    }
}

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    private final int featureID;
    private final TextView textView;

    DatePickedListener(int featureID, TextView textView) {
        this.featureID = featureID;
        this.textView = textView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        int month = monthOfYear + 1; // Adjust for 0-based month index
        Preferences.changeFeatureString(" ", featureID, dayOfMonth + "/" + month + "/" + year);
        textView.setText(dayOfMonth + "/" + month + "/" + year);
    }
}

class EyeToggleClickListener implements View.OnClickListener {
    private final boolean expanded;
    private final ImageView eye;
    private final LinearLayout collapseSub;
    boolean isChecked;

    EyeToggleClickListener(boolean expanded, ImageView eye, LinearLayout collapseSub) {
        this.expanded = expanded;
        this.eye = eye;
        this.collapseSub = collapseSub;
        this.isChecked = expanded;
    }

    @Override
    public void onClick(View v) {
        isChecked = !isChecked;
        eye.setImageResource(findDrawableByName(isChecked ? "dopeneye" : "dhide"));
        if (isChecked) {
            collapseSub.setVisibility(View.VISIBLE);
        } else {
            collapseSub.setVisibility(View.GONE);
        }
    }
}


}
