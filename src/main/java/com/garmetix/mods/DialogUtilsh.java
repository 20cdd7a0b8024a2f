package com.garmetix.mods;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DialogUtilsh {
    static Menu menu;
    private static boolean isDialogShowing = false;
    private static int selectedIndex = -1;
    private static String selectedItem = null;
    private static int _TEXT_SPINNER_COLOR = Color.parseColor("#FFEBAA00");
    private static int secondIndex = -1;
    private static String secondItem = null;


    public static void Dialog1Country(Context context, String title, String[] items,int featNum, TextView selectedCountryTitle) {
        if (isDialogShowing) return;
        isDialogShowing = true;
        selectedIndex = -1;
        selectedItem = null;

        List<String> southAmerica = new LinkedList<>(Arrays.asList(
                "Argentina \uD83C\uDDE6\uD83C\uDDF7","Bolivia \uD83C\uDDE7\uD83C\uDDF4","Brazil \uD83C\uDDE7\uD83C\uDDF7","Chile \uD83C\uDDE8\uD83C\uDDF1","Colombia \uD83C\uDDE8\uD83C\uDDF4",
                "Ecuador \uD83C\uDDEA\uD83C\uDDE8","Paraguay \uD83C\uDDF5\uD83C\uDDFE","Peru \uD83C\uDDF5\uD83C\uDDEA","Uruguay \uD83C\uDDFA\uD83C\uDDFE","Venezuela \uD83C\uDDFB\uD83C\uDDEA"
        ));

        int[] southAmericaID = new int[southAmerica.size()];
        for (int i = 0; i < southAmerica.size(); i++) {
            southAmericaID[i] = i + 1;
        }


        List<String> northAmerica = new LinkedList<>(Arrays.asList(

                "American Samoa \uD83C\uDDE6\uD83C\uDDF8","Canada \uD83C\uDDE8\uD83C\uDDE6","Costa Rica \uD83C\uDDE8\uD83C\uDDF7","Cuba \uD83C\uDDE8\uD83C\uDDFA","El Salvador \uD83C\uDDF8\uD83C\uDDFB",
                "Guam","Guatemala \uD83C\uDDEC\uD83C\uDDF9","Honduras \uD83C\uDDED\uD83C\uDDF3","Mexico \uD83C\uDDF2\uD83C\uDDFD",
                "Nicaragua \uD83C\uDDF3\uD83C\uDDEE","Panama \uD83C\uDDF5\uD83C\uDDE6","US \uD83C\uDDFA\uD83C\uDDF8","US Virgin Islands \uD83C\uDDFB\uD83C\uDDEE"
        ));

        int[] northAmericaID = new int[northAmerica.size()];
        for (int i = 0; i < northAmerica.size(); i++) {
            northAmericaID[i] = i + 101;
        }

        List<String> europeNonEu = new LinkedList<>(Arrays.asList(
                "Albania \uD83C\uDDE6\uD83C\uDDF1","Andorra \uD83C\uDDE6\uD83C\uDDE9","Belarus \uD83C\uDDE7\uD83C\uDDFE","Bosnia and Herzegovina \uD83C\uDDE7\uD83C\uDDE6",
                "Faroe Islands \uD83C\uDDEB\uD83C\uDDF4","FYR Macedonia \uD83C\uDDF2\uD83C\uDDF0","Georgia \uD83C\uDDEC\uD83C\uDDEA","Iceland \uD83C\uDDEE\uD83C\uDDF8",
                "Kosovo \uD83C\uDDFD\uD83C\uDDF0","Liechtenstein \uD83C\uDDF1\uD83C\uDDEE","Macedonia \uD83C\uDDF2\uD83C\uDDF0","Moldova \uD83C\uDDF2\uD83C\uDDE9","Montenegro \uD83C\uDDF2\uD83C\uDDEA",
                "New Caledonia \uD83C\uDDF3\uD83C\uDDE8","North Macedonia \uD83C\uDDF2\uD83C\uDDF0","Norway \uD83C\uDDF3\uD83C\uDDF4","Russia \uD83C\uDDF7\uD83C\uDDFA",
                "San Marino \uD83C\uDDF8\uD83C\uDDF2","Turkey \uD83C\uDDF9\uD83C\uDDF7","Ukraine \uD83C\uDDFA\uD83C\uDDE6"
        ));

        int[] europeNonEuID = new int[europeNonEu.size()];
        for (int i = 0; i < europeNonEu.size(); i++) {
            europeNonEuID[i] = i + 201;
        }

        List<String> europeEu = new LinkedList<>(Arrays.asList(
                "Austria \uD83C\uDDE6\uD83C\uDDF9","Belgium \uD83C\uDDE7\uD83C\uDDEA","Bulgaria \uD83C\uDDE7\uD83C\uDDEC",
                "Croatia \uD83C\uDDED\uD83C\uDDF7","Cyprus \uD83C\uDDE8\uD83C\uDDFE","Czech Republic \uD83C\uDDE8\uD83C\uDDFF",
                "Denmark \uD83C\uDDE9\uD83C\uDDF0","England \uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC65\uDB40\uDC6E\uDB40\uDC67\uDB40\uDC7F",
                "Estonia \uD83C\uDDEA\uD83C\uDDEA","Finland \uD83C\uDDEB\uD83C\uDDEE","France \uD83C\uDDEB\uD83C\uDDF7",
                "French Guiana","Germany \uD83C\uDDE9\uD83C\uDDEA","Gibraltar \uD83C\uDDEC\uD83C\uDDEE",
                "Greece \uD83C\uDDEC\uD83C\uDDF7","Guadeloupe","Hungary \uD83C\uDDED\uD83C\uDDFA","Ireland \uD83C\uDDEE\uD83C\uDDEA","Italy \uD83C\uDDEE\uD83C\uDDF9",
                "Latvia \uD83C\uDDF1\uD83C\uDDFB","Lithuania \uD83C\uDDF1\uD83C\uDDF9","Luxembourg \uD83C\uDDF1\uD83C\uDDFA",
                "Malta \uD83C\uDDF2\uD83C\uDDF9","Mayotte","Netherlands \uD83C\uDDF3\uD83C\uDDF1","Northern Ireland","Poland \uD83C\uDDF5\uD83C\uDDF1","Portugal \uD83C\uDDF5\uD83C\uDDF9",
                "ROI","Romania \uD83C\uDDF7\uD83C\uDDF4","Scotland \uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC73\uDB40\uDC63\uDB40\uDC74\uDB40\uDC7F",
                "Serbia \uD83C\uDDF7\uD83C\uDDF8","Slovakia \uD83C\uDDF8\uD83C\uDDF0","Slovenia \uD83C\uDDF8\uD83C\uDDEE","Spain \uD83C\uDDEA\uD83C\uDDF8","Sweden \uD83C\uDDF8\uD83C\uDDEA",
                "Switzerland \uD83C\uDDE8\uD83C\uDDED","Syria \uD83C\uDDF8\uD83C\uDDFE",
                "Wales \uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC77\uDB40\uDC6C\uDB40\uDC73\uDB40\uDC7F\uDB40\uDC67\uDB40\uDC62\uDB40\uDC77\uDB40\uDC6C\uDB40\uDC73\uDB40\uDC7F" ,
                "New Caledonian"
        ));

        int[] europeEuID = new int[europeEu.size()];
        int nextEuropeEuId = 301;
        for (int i = 0; i < europeEu.size(); i++) {
            if (nextEuropeEuId == 317) {
                nextEuropeEuId++;
            }
            europeEuID[i] = nextEuropeEuId++;
        }

        List<String> asia = new LinkedList<>(Arrays.asList(
                "Afghanistan \uD83C\uDDE6\uD83C\uDDEB","Armenia \uD83C\uDDE6\uD83C\uDDF2","Azerbaijan \uD83C\uDDE6\uD83C\uDDFF","Bangladesh \uD83C\uDDE7\uD83C\uDDE9","Bhutan \uD83C\uDDE7\uD83C\uDDF9",
                "Brunei Darussalam \uD83C\uDDE7\uD83C\uDDF3","China \uD83C\uDDE8\uD83C\uDDF3","East Timor \uD83C\uDDF9\uD83C\uDDF1","Hong Kong \uD83C\uDDED\uD83C\uDDF0","India \uD83C\uDDEE\uD83C\uDDF3",
                "Indonesia \uD83C\uDDEE\uD83C\uDDE9","Japan \uD83C\uDDEF\uD83C\uDDF5","Korea DPR  \uD83C\uDDF0\uD83C\uDDF5",
                "Korea Republic \uD83C\uDDF0\uD83C\uDDF7","Kyrgyzstan \uD83C\uDDF0\uD83C\uDDEC","Laos \uD83C\uDDF1\uD83C\uDDE6","Macau \uD83C\uDDF2\uD83C\uDDF4",
                "Malaysia \uD83C\uDDF2\uD83C\uDDFE","Maldives \uD83C\uDDF2\uD83C\uDDFB","Mongolia \uD83C\uDDF2\uD83C\uDDF3","Myanmar \uD83C\uDDF2\uD83C\uDDF2",
                "Nepal \uD83C\uDDF3\uD83C\uDDF5","North Korea  \uD83C\uDDF0\uD83C\uDDF5","Pakistan \uD83C\uDDF5\uD83C\uDDF0","Philippines \uD83C\uDDF5\uD83C\uDDED",
                "Singapore \uD83C\uDDF8\uD83C\uDDEC","South Korea \uD83C\uDDF0\uD83C\uDDF7","Sri Lanka \uD83C\uDDF1\uD83C\uDDF0","Tajikistan \uD83C\uDDF9\uD83C\uDDEF",
                "Thailand \uD83C\uDDF9\uD83C\uDDED","Timor-Leste \uD83C\uDDF9\uD83C\uDDF1","Turkmenistan \uD83C\uDDF9\uD83C\uDDF2",
                "Uzbekistan \uD83C\uDDFA\uD83C\uDDFF","Vietnam \uD83C\uDDFB\uD83C\uDDF3"

                )
        );

        int[] asiaID = new int[asia.size()];
        for (int i = 0; i < asia.size(); i++) {
            asiaID[i] = i + 501;
        }

        List<String> australasia = new LinkedList<>(Arrays.asList(
                "Australia \uD83C\uDDE6\uD83C\uDDFA","New Zealand \uD83C\uDDF3\uD83C\uDDFF"
        ));

        int[] australasiaID = new int[australasia.size()];
        for (int i = 0; i < australasia.size(); i++) {
            australasiaID[i] = i + 601;
        }

        List<String> middleEast = new LinkedList<>(Arrays.asList(
                "Bahrain \uD83C\uDDE7\uD83C\uDDED","Iran \uD83C\uDDEE\uD83C\uDDF7","Iraq \uD83C\uDDEE\uD83C\uDDF6",
                "Israel \uD83C\uDDEE\uD83C\uDDF1","Jordan \uD83C\uDDEF\uD83C\uDDF4","Kazakhstan \uD83C\uDDF0\uD83C\uDDFF","Kuwait \uD83C\uDDF0\uD83C\uDDFC","Lebanon \uD83C\uDDF1\uD83C\uDDE7",
                "Oman \uD83C\uDDF4\uD83C\uDDF2","Palestine \uD83C\uDDF5\uD83C\uDDF8","Qatar \uD83C\uDDF6\uD83C\uDDE6","Saudi Arabia \uD83C\uDDF8\uD83C\uDDE6",
                "United Arab Emirates \uD83C\uDDE6\uD83C\uDDEA", "Yemen \uD83C\uDDFE\uD83C\uDDEA"
        ));

        int[] middleEastID = new int[middleEast.size()];
        for (int i = 0; i < middleEast.size(); i++) {
            middleEastID[i] = i + 701;
        }

        List<String> africa = new LinkedList<>(Arrays.asList(
                "Libya \uD83C\uDDF1\uD83C\uDDFE","Algeria \uD83C\uDDE9\uD83C\uDDFF","Morocco \uD83C\uDDF2\uD83C\uDDE6","Tunisia \uD83C\uDDF9\uD83C\uDDF3","Egypt \uD83C\uDDEA\uD83C\uDDEC",
                "Angola \uD83C\uDDE6\uD83C\uDDf4","Antigua \uD83C\uDDE6\uD83C\uDDEC","Antigua and Barbuda","Bahamas \uD83C\uDDE7\uD83C\uDDF8","Barbados \uD83C\uDDE7\uD83C\uDDE7",
                "Belize \uD83C\uDDE7\uD83C\uDDFF","Benin \uD83C\uDDE7\uD83C\uDDEF","Botswana \uD83C\uDDE7\uD83C\uDDFC","Burkina Faso \uD83C\uDDE7\uD83C\uDDEB","Burundi \uD83C\uDDE7\uD83C\uDDEE",
                "Cambodia \uD83C\uDDF0\uD83C\uDDED","Cameroon \uD83C\uDDE8\uD83C\uDDF2","Cape Verde \uD83C\uDDE8\uD83C\uDDFB","Cayman Islands \uD83C\uDDF0\uD83C\uDDFE","Central African Republic \uD83C\uDDE8\uD83C\uDDEB",
                "Chad \uD83C\uDDF9\uD83C\uDDE9","Comoros \uD83C\uDDF0\uD83C\uDDF2","Congo \uD83C\uDDE8\uD83C\uDDE9","Cook Islands \uD83C\uDDE8\uD83C\uDDF0","Cote d\'Ivoire \uD83C\uDDE8\uD83C\uDDEE",
                "Djibouti \uD83C\uDDE9\uD83C\uDDEF","Dominican Republic \uD83C\uDDE9\uD83C\uDDF4","DR Congo \uD83C\uDDE8\uD83C\uDDE9","Equatorial Guinea \uD83C\uDDEC\uD83C\uDDF6",
                "Eritrea \uD83C\uDDEA\uD83C\uDDF7","Ethiopia \uD83C\uDDEA\uD83C\uDDF9","Fiji \uD83C\uDDEB\uD83C\uDDEF","Gabon \uD83C\uDDEC\uD83C\uDDE6","Gambia \uD83C\uDDEC\uD83C\uDDF2","Ghana \uD83C\uDDEC\uD83C\uDDED",
                "Grenada \uD83C\uDDEC\uD83C\uDDE9","Guinea \uD83C\uDDEC\uD83C\uDDF3","Guinea-Bissau \uD83C\uDDEC\uD83C\uDDFC","Guyana \uD83C\uDDEC\uD83C\uDDFE","Haiti \uD83C\uDDED\uD83C\uDDF9",
                "Ivory Coast \uD83C\uDDE8\uD83C\uDDEE","Jamaica \uD83C\uDDEF\uD83C\uDDF2","Kenya \uD83C\uDDF0\uD83C\uDDEA","Lesotho \uD83C\uDDF1\uD83C\uDDF8",
                "Liberia \uD83C\uDDF1\uD83C\uDDF7","Madagascar \uD83C\uDDF2\uD83C\uDDEC","Malawi \uD83C\uDDF2\uD83C\uDDFC","Mali \uD83C\uDDF2\uD83C\uDDF1",
                "Martinique \uD83C\uDDF2\uD83C\uDDF6","Mauritius \uD83C\uDDF2\uD83C\uDDFA","Mozambique \uD83C\uDDF2\uD83C\uDDFF",
                "Namibia \uD83C\uDDF3\uD83C\uDDE6","Niger \uD83C\uDDF3\uD83C\uDDEA","Nigeria \uD83C\uDDF3\uD83C\uDDEC","Papua New Guinea \uD83C\uDDF5\uD83C\uDDEC",
                "Rwanda \uD83C\uDDF7\uD83C\uDDFC","Saint Kitts and Nevis \uD83C\uDDF0\uD83C\uDDF3","Saint Lucia \uD83C\uDDF1\uD83C\uDDE8","Samoa \uD83C\uDDFC\uD83C\uDDF8","Sao Tome and Principe \uD83C\uDDF8\uD83C\uDDF9",
                "Senegal \uD83C\uDDF8\uD83C\uDDF3","Seychelles \uD83C\uDDF8\uD83C\uDDE8","Sierra Leone \uD83C\uDDF8\uD83C\uDDF1","Solomon Islands \uD83C\uDDF8\uD83C\uDDE7",
                "Somalia \uD83C\uDDF8\uD83C\uDDF4","South Africa \uD83C\uDDFF\uD83C\uDDE6","South Sudan \uD83C\uDDF8\uD83C\uDDF8","St Kitts and Nevis \uD83C\uDDF0\uD83C\uDDF3",
                "St Lucia \uD83C\uDDF1\uD83C\uDDE8","St Vincent and The Grenadines \uD83C\uDDFB\uD83C\uDDE8","Sudan \uD83C\uDDF8\uD83C\uDDE9","Suriname \uD83C\uDDF8\uD83C\uDDF7",
                "Swaziland \uD83C\uDDF8\uD83C\uDDFF","Tanzania \uD83C\uDDF9\uD83C\uDDFF","Togo \uD83C\uDDF9\uD83C\uDDEC","Tonga \uD83C\uDDF9\uD83C\uDDF4",
                "Trinidad and Tobago \uD83C\uDDF9\uD83C\uDDF9","Uganda \uD83C\uDDFA\uD83C\uDDEC","Vanuatu \uD83C\uDDFB\uD83C\uDDFA","Zambia \uD83C\uDDFF\uD83C\uDDF2",
                "Zimbabwe \uD83C\uDDFF\uD83C\uDDFC", "Mauritania \uD83C\uDDF2\uD83C\uDDF7",
                "Sao Tome and Principe \uD83C\uDDF8\uD83C\uDDF9"
        ));

        int[] africaID = new int[africa.size()];

        int nextAfricaId = 401;

        for (int i = 0; i < africa.size(); i++) {
            if (nextAfricaId >= 406 && nextAfricaId <= 800) {

                nextAfricaId = 801;
            }
            africaID[i] = nextAfricaId++;
        }

        List<String> other = new LinkedList<>(Arrays.asList(
                "Anguilla \uD83C\uDDE6\uD83C\uDDEE","Aruba \uD83C\uDDE6\uD83C\uDDFC","Bermuda \uD83C\uDDE7\uD83C\uDDF2","British Virgin Islands \uD83C\uDDFB\uD83C\uDDEC","Curacao \uD83C\uDDE8\uD83C\uDDFC",
                "Greenland \uD83C\uDDEC\uD83C\uDDF1","Montserrat \uD83C\uDDF2\uD83C\uDDF8","Puerto Rico \uD83C\uDDF5\uD83C\uDDF7","Tahiti \uD83C\uDDF5\uD83C\uDDEB","Turks and Caicos Islands \uD83C\uDDF9\uD83C\uDDE8"

        ));

        int[] otherID = new int[other.size()];
        for (int i = 0; i < other.size(); i++) {
            otherID[i] = i + 901;
        }


        Typeface defaultTypeface = Typeface.DEFAULT;
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);
        {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(20);
            layout.setBackground(background);
        }



        TextView titleTextView = new TextView(context);
        titleTextView.setTypeface(boldTypeface);
        titleTextView.setText(title);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setPadding(16, 0, 16, 8);
        titleTextView.setGravity(Gravity.CENTER);

        Button okButton = new Button(context);


        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(items[i]);
            radioButton.setId(i);
            radioButton.setTypeface(defaultTypeface);
            radioButton.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams rpParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rpParams.setMargins(0, 8, 0, 8);
            radioButton.setLayoutParams(rpParams);

            radioButton.setOnCheckedChangeListener(new Dialog1RadioListener(i,items,okButton));
            radioGroup.addView(radioButton);
        }

        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1
        ));
        scrollView.addView(radioGroup);

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        );
        GradientDrawable closeBackground = new GradientDrawable();
        closeBackground.setColor(Color.WHITE);
        closeBackground.setCornerRadius(10);
        closeBackground.setStroke(2, Color.BLACK);

        Button closeButton = new Button(context);
        closeButton.setTypeface(boldTypeface);
        closeButton.setText("Close");
        closeButton.setLayoutParams(buttonParams);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setTextColor(Color.BLACK);
        closeButton.setBackground(closeBackground);




        Button backButton = new Button(context);
        backButton.setText("Back");
        backButton.setLayoutParams(buttonParams);
        backButton.setBackgroundColor(Color.LTGRAY);
        backButton.setTextColor(Color.BLACK);
        {
            GradientDrawable backBackground = new GradientDrawable();
            backBackground.setColor(Color.WHITE);
            backBackground.setCornerRadius(10);
            backBackground.setStroke(2, Color.BLACK);
            okButton.setBackground(backBackground);
        }

        okButton.setText("next");
        okButton.setTypeface(boldTypeface);
        okButton.setLayoutParams(buttonParams);
        okButton.setTextColor(Color.GRAY);
        okButton.setEnabled(false);

        buttonLayout.addView(closeButton);

        buttonLayout.addView(okButton);


        int customStyle = context.getResources().getIdentifier("uwu_alert_dialog", "style", context.getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(context,customStyle);
        builder.setCancelable(false);

        layout.addView(titleTextView);
        layout.addView(scrollView);
        layout.addView(buttonLayout);

        builder.setView(layout);

        final AlertDialog dialog = builder.create();

        closeButton.setOnClickListener(new Dialog1CloseListener(dialog));
        backButton.setOnClickListener(new Dialog1BackListener(dialog));
        okButton.setOnClickListener(new Dialog1NextListener(featNum,context,items,southAmerica,southAmericaID,selectedCountryTitle,northAmerica,northAmericaID,europeNonEu,europeNonEuID,europeEu,europeEuID,asia,asiaID,australasia,australasiaID,africa,africaID,middleEast,middleEastID,other,otherID,dialog));

        if (Menu.overlayRequired2 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                    WindowManager.LayoutParams.TYPE_PHONE);
            dialog.show();
        } else {
            dialog.show();
        }
    }

    public static void Dialog2Country(Context context, String[] regions, String secondTitle, String[] countryDisplayArray, int[] countryIndexArray,int feature, TextView selectedCountryTitle) {

        secondIndex=-1;
        secondItem = null;
        Typeface defaultTypeface = Typeface.DEFAULT;
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);
        {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(20);
            layout.setBackground(background);
        }

        TextView titleTextView = new TextView(context);
        titleTextView.setTypeface(boldTypeface);
        titleTextView.setText(secondTitle);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setPadding(16, 0, 16, 8);
        titleTextView.setGravity(Gravity.CENTER);

        Button okButton = new Button(context);


        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < countryDisplayArray.length; i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(countryDisplayArray[i]);
            radioButton.setId(i);
            radioButton.setTypeface(defaultTypeface);
            radioButton.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams rpParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rpParams.setMargins(0, 8, 0, 8);
            radioButton.setLayoutParams(rpParams);

            radioButton.setOnCheckedChangeListener(new Dialog2RadioListener(i,countryDisplayArray,okButton));
            radioGroup.addView(radioButton);
        }

        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1
        ));
        scrollView.addView(radioGroup);

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        );
        GradientDrawable closeBackground = new GradientDrawable();
        closeBackground.setColor(Color.WHITE);
        closeBackground.setCornerRadius(10);
        closeBackground.setStroke(2, Color.BLACK);

        Button closeButton = new Button(context);
        closeButton.setTypeface(boldTypeface);
        closeButton.setText("Close");
        closeButton.setLayoutParams(buttonParams);
        closeButton.setTextColor(Color.BLACK);
        closeButton.setBackground(closeBackground);


        GradientDrawable backBackground = new GradientDrawable();
        backBackground.setColor(Color.WHITE);
        backBackground.setCornerRadius(10);
        backBackground.setStroke(2, Color.BLACK);

        Button backButton = new Button(context);
        backButton.setBackground(backBackground);
        backButton.setText("Back");
        backButton.setLayoutParams(buttonParams);
        backButton.setTextColor(Color.BLACK);

        GradientDrawable okBackground = new GradientDrawable();
        okBackground.setColor(Color.WHITE);
        okBackground.setCornerRadius(10);
        okBackground.setStroke(2, Color.BLACK);
        okButton.setBackground(okBackground);
        okButton.setText("Next");
        okButton.setTypeface(boldTypeface);
        okButton.setLayoutParams(buttonParams);
        okButton.setTextColor(Color.GRAY);
        okButton.setEnabled(false);

        buttonLayout.addView(closeButton);
        buttonLayout.addView(backButton);
        buttonLayout.addView(okButton);

        int customStyle = context.getResources().getIdentifier("uwu_alert_dialog", "style", context.getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(context,customStyle);
        builder.setCancelable(false);

        layout.addView(titleTextView);
        layout.addView(scrollView);
        layout.addView(buttonLayout);

        builder.setView(layout);

        final AlertDialog dialog = builder.create();

        closeButton.setOnClickListener(new Dialog2CloseListener(dialog));
        backButton.setOnClickListener(new Dialog2BackListener(context,regions,feature,selectedCountryTitle,dialog));
        okButton.setOnClickListener(new Dialog2NextListener(feature,countryIndexArray,selectedCountryTitle,dialog));

        if (Menu.overlayRequired2 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                    WindowManager.LayoutParams.TYPE_PHONE);
            dialog.show();
        } else {
            dialog.show();
        }
    }







    @SuppressLint("ResourceType")
    public static void showSingleChoiceDialog(Context context, String title, String[] items) {
        selectedIndex = -1;
        selectedItem = null;

        Typeface defaultTypeface = Typeface.DEFAULT;
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);
        {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(20);
            layout.setBackground(background);
        }

        TextView titleTextView = new TextView(context);
        titleTextView.setTypeface(boldTypeface);
        titleTextView.setText(title);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setPadding(16, 0, 16, 8);
        titleTextView.setGravity(Gravity.CENTER);

        Button okButton = new Button(context);


        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(items[i]);
            radioButton.setId(i);
            radioButton.setTypeface(defaultTypeface);
            radioButton.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams rpParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rpParams.setMargins(0, 8, 0, 8);
            radioButton.setLayoutParams(rpParams);

            radioButton.setOnCheckedChangeListener(new SingleChoiceRadioListener(i,items,okButton));
            radioGroup.addView(radioButton);
        }

        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1
        ));
        scrollView.addView(radioGroup);

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        );
        GradientDrawable closeBackground = new GradientDrawable();
        closeBackground.setColor(Color.WHITE);
        closeBackground.setCornerRadius(10);
        closeBackground.setStroke(2, Color.BLACK);

        Button closeButton = new Button(context);
        closeButton.setTypeface(boldTypeface);
        closeButton.setText("Close");
        closeButton.setLayoutParams(buttonParams);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setTextColor(Color.BLACK);
        closeButton.setBackground(closeBackground);




        Button backButton = new Button(context);
        backButton.setText("Back");
        backButton.setLayoutParams(buttonParams);
        backButton.setBackgroundColor(Color.LTGRAY);
        backButton.setTextColor(Color.BLACK);
        {
            GradientDrawable okBackground = new GradientDrawable();
            okBackground.setColor(Color.WHITE);
            okBackground.setCornerRadius(10);
            okBackground.setStroke(2, Color.BLACK);
            okButton.setBackground(okBackground);
        }

        okButton.setText("Select");
        okButton.setTypeface(boldTypeface);
        okButton.setLayoutParams(buttonParams);
        okButton.setTextColor(Color.GRAY);
        okButton.setEnabled(false);

        buttonLayout.addView(closeButton);

        buttonLayout.addView(okButton);


        int customStyle = context.getResources().getIdentifier("uwu_alert_dialog", "style", context.getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(context,customStyle);
        builder.setCancelable(false);

        layout.addView(titleTextView);
        layout.addView(scrollView);
        layout.addView(buttonLayout);

        builder.setView(layout);

        final AlertDialog dialog = builder.create();

        closeButton.setOnClickListener(new SingleChoiceCloseListener(dialog));
        backButton.setOnClickListener(new SingleChoiceBackListener(dialog));
        okButton.setOnClickListener(new SingleChoiceSelectListener(dialog));

        if (Menu.overlayRequired2 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                    WindowManager.LayoutParams.TYPE_PHONE);
            dialog.show();
        } else {
            dialog.show();
        }
    }

    public static String getSelectedItem() {
        return selectedItem;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    @SuppressWarnings("deprecation")
    public static void showAlertDialog(Context context,String fullMessage, String menuFeatureName,int feature) {

        Typeface defaultTypeface = Typeface.DEFAULT;
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);
        {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(20);
            layout.setBackground(background);
        }

        TextView titleTextView = new TextView(context);
        titleTextView.setText(Html.fromHtml(menuFeatureName));
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setPadding(16, 0, 16, 8);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTypeface(boldTypeface);




        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1
        ));

        TextView messageTextView = new TextView(context);
        messageTextView.setGravity(Gravity.CENTER);
        messageTextView.setText(Html.fromHtml(fullMessage));
        messageTextView.setTextColor(Color.BLACK);
        messageTextView.setPadding(16, 15, 16, 15);
        messageTextView.setTypeface(defaultTypeface);
        scrollView.addView(messageTextView);

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        );

        Button closeButton = new Button(context);
        closeButton.setTypeface(boldTypeface);
        closeButton.setText("Close");
        closeButton.setLayoutParams(buttonParams);
        closeButton.setBackgroundColor(Color.LTGRAY);
        closeButton.setTextColor(Color.BLACK);
        {
            GradientDrawable closeBackground = new GradientDrawable();
            closeBackground.setColor(Color.WHITE);
            closeBackground.setCornerRadius(10);
            closeBackground.setStroke(2, Color.BLACK);
            closeButton.setBackground(closeBackground);
        }


        Button backButton = new Button(context);
        backButton.setText("Back");
        backButton.setLayoutParams(buttonParams);
        backButton.setBackgroundColor(Color.LTGRAY);
        backButton.setTextColor(Color.BLACK);

        Button okButton = new Button(context);
        okButton.setTypeface(boldTypeface);
        okButton.setText("OK");
        okButton.setLayoutParams(buttonParams);
        okButton.setBackgroundColor(Color.LTGRAY);
        okButton.setTextColor(Color.BLACK);
        {
            GradientDrawable okBackground = new GradientDrawable();
            okBackground.setColor(Color.WHITE);
            okBackground.setCornerRadius(10);
            okBackground.setStroke(2, Color.BLACK);
            okButton.setBackground(okBackground);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);

        layout.addView(titleTextView);
        layout.addView(scrollView);
        layout.addView(buttonLayout);

        builder.setView(layout);

        switch (feature) {
            case 4343:
                buttonLayout.addView(okButton);
                titleTextView.setGravity(Gravity.START);
                messageTextView.setGravity(Gravity.START);
                break;


            case 70707:
                buttonLayout.addView(closeButton);
                buttonLayout.addView(okButton);
                break;

            case -499:
            buttonLayout.addView(closeButton);
                break;

            default:
                buttonLayout.addView(okButton);
                break;
        }


        final AlertDialog dialog = builder.create();

        closeButton.setOnClickListener(new AlertDialogCloseListener(dialog));
        backButton.setOnClickListener(new AlertDialogBackListener(dialog));
        okButton.setOnClickListener(new AlertDialogOkListener(feature,dialog));

        if (Menu.overlayRequired2 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                    WindowManager.LayoutParams.TYPE_PHONE);
            dialog.show();
        } else {
            dialog.show();
        }



    }

    @SuppressWarnings("deprecation")
    public static void showAlertDialogg(Context context,String mes,String title,int feature) {



        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        int dpValue15 = (int) (15 * context.getResources().getDisplayMetrics().density + 0.5f);
        int dpValue10 = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        int dpValue5 = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);

        Typeface defaultTypeface = Typeface.DEFAULT;
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;

        ScrollView scrollView = new ScrollView(context);
        TextView body = new TextView(context);
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        body.setPadding(dpValue15, dpValue10, dpValue15, dpValue10);
        body.setGravity(Gravity.CENTER);
        body.setTextColor(Color.BLACK);
        body.setText(Html.fromHtml(mes));

        scrollView.addView(body);






        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(scrollView);
        builder.setView(layout);


        TextView titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleTextView.setPadding(dpValue15, dpValue5, dpValue15, dpValue10);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setText(Html.fromHtml(title));
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTypeface(boldTypeface);
        builder.setCustomTitle(titleTextView);

        if (feature != 766776) {
            builder.setNegativeButton(Html.fromHtml("Close"), new AlertCloseButtonListener());
        }




        switch (feature) {
            case -30000:
                builder.setNeutralButton(Html.fromHtml("Show Player"), new AlertShowPlayerListener(title));
                break;



            case 606060:
                body.setGravity(Gravity.CENTER);
                builder.setPositiveButton(Html.fromHtml("Skip"), new AlertSkipListener(title));
                builder.setNegativeButton(Html.fromHtml("Cancel"), new AlertCancelDismissListener());
                break;

            case -7777: // VIEW CLUB
                builder.setPositiveButton(Html.fromHtml("View Club"), new AlertViewClubListener(title,feature));
                break;




            case -7776:
                body.setGravity(Gravity.CENTER);
                builder.setNegativeButton(Html.fromHtml("No"), new AlertNoListener());
                builder.setPositiveButton(Html.fromHtml("Yes"), new AlertYesOptionListener(title));
                break;




            case -7775:
                builder.setNegativeButton(Html.fromHtml("Close"), new AlertCloseDismissListener());
                break;



            case -7774:
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setPadding(40, 5, 40, 5);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                GradientDrawable backgroundDrawable = new GradientDrawable();
                backgroundDrawable.setCornerRadius(15);
                backgroundDrawable.setColor(Color.WHITE);
                linearLayout.setBackground(backgroundDrawable);



                TextView info = new TextView(context.getApplicationContext());
                info.setText(Html.fromHtml("Target Potential : Max \u00b195"));
                info.setTextSize(15);
                info.setGravity(Gravity.START);
                info.setTextColor(Color.GRAY);


                EditText editTextDialogUserInput = new EditText(context.getApplicationContext());
                editTextDialogUserInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                editTextDialogUserInput.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                editTextDialogUserInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                editTextDialogUserInput.setSingleLine(false);
                editTextDialogUserInput.setVisibility(View.GONE);
                info.setVisibility(View.GONE);


                CheckBox customPotentialCheckBox = new CheckBox(context);


                linearLayout.addView(customPotentialCheckBox);
                linearLayout.addView(info);
                linearLayout.addView(editTextDialogUserInput);



                customPotentialCheckBox.setText("Use Custom Target Potential");
                customPotentialCheckBox.setTextColor(Color.BLACK);
                customPotentialCheckBox.setButtonTintList(ColorStateList.valueOf(Color.RED));
                customPotentialCheckBox.setChecked(false);
                customPotentialCheckBox.setOnCheckedChangeListener(new CustomPotentialCheckListener(customPotentialCheckBox,title,editTextDialogUserInput,info,context));

                builder.setView(linearLayout);


                builder.setNegativeButton(Html.fromHtml("Cancel"), new CustomPotentialCancelListener(editTextDialogUserInput));


                builder.setPositiveButton(Html.fromHtml("Regenerate"), new CustomPotentialRegenerateListener(editTextDialogUserInput,title));






                break;

            case 70707:
               body.setGravity(Gravity.CENTER);
                builder.setPositiveButton(Html.fromHtml("YES"), new AlertYesListener(title));
                builder.setNegativeButton(Html.fromHtml("NO"), new AlertNoDismissListener());
                break;
            case -4999:
                body.setTypeface(null, Typeface.ITALIC);
                break;


            case 4343:
                titleTextView.setGravity(Gravity.START);
                body.setGravity(Gravity.START);
                break;

            case 4345:
                titleTextView.setGravity(Gravity.START);
                body.setGravity(Gravity.START);
                break;



        }


        if (Menu.overlayRequired2) {
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                    WindowManager.LayoutParams.TYPE_PHONE);
            alertDialog.show();
        } else {
            builder.show();
        }
    }


    static class Dialog1RadioListener implements CompoundButton.OnCheckedChangeListener {
        private final int index;
        private final String[] items;
        private final Button okButton;

        Dialog1RadioListener(int index, String[] items, Button okButton) {
            this.index = index;
            this.items = items;
            this.okButton = okButton;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedIndex = index;
                selectedItem = items[index];
                okButton.setTextColor(Color.BLACK);
                okButton.setEnabled(true);
            }
        }
    }
    static class Dialog1CloseListener implements View.OnClickListener {
        private final AlertDialog dialog;

        Dialog1CloseListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            isDialogShowing = false;
        }
    }

    static class Dialog1BackListener implements View.OnClickListener {
        private final AlertDialog dialog;

        Dialog1BackListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            isDialogShowing = false;
        }
    }

    static class Dialog1NextListener implements View.OnClickListener {
        private final int featNum;
        private final Context context;
        private final String[] items;
        private final List<String> southAmerica;
        private final List<String> northAmerica;
        private final List<String> europeNonEu;
        private final List<String> europeEu;
        private final List<String> asia;
        private final List<String> australasia;
        private final List<String> africa;
        private final List<String> middleEast;
        private final List<String> other;
        private final int[] southAmericaIds;
        private final int[] northAmericaIds;
        private final int[] europeNonEuIds;
        private final int[] europeEuIds;
        private final int[] asiaIds;
        private final int[] australasiaIds;
        private final int[] africaIds;
        private final int[] middleEastIds;
        private final int[] otherIds;
        private final AlertDialog dialog;
        private final TextView textView;

        Dialog1NextListener(int featNum, Context context, String[] items, List<String> southAmerica, int[] southAmericaIds, TextView textView, List<String> northAmerica, int[] northAmericaIds, List<String> europeNonEu, int[] europeNonEuIds, List<String> europeEu, int[] europeEuIds, List<String> asia, int[] asiaIds, List<String> australasia, int[] australasiaIds, List<String> africa, int[] africaIds, List<String> middleEast, int[] middleEastIds, List<String> other, int[] otherIds, AlertDialog dialog) {
            this.featNum = featNum;
            this.context = context;
            this.items = items;
            this.southAmerica = southAmerica;
            this.southAmericaIds = southAmericaIds;
            this.textView = textView;
            this.northAmerica = northAmerica;
            this.northAmericaIds = northAmericaIds;
            this.europeNonEu = europeNonEu;
            this.europeNonEuIds = europeNonEuIds;
            this.europeEu = europeEu;
            this.europeEuIds = europeEuIds;
            this.asia = asia;
            this.asiaIds = asiaIds;
            this.australasia = australasia;
            this.australasiaIds = australasiaIds;
            this.africa = africa;
            this.africaIds = africaIds;
            this.middleEast = middleEast;
            this.middleEastIds = middleEastIds;
            this.other = other;
            this.otherIds = otherIds;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            int selectedRadioIndex = getSelectedIndex();
            Preferences.changeFeatureInt(getSelectedItem(), featNum, selectedRadioIndex);
            switch (selectedRadioIndex) {
                case 0:
                    Dialog2Country(context, items, selectedItem, southAmerica.toArray(new String[0]), southAmericaIds, featNum, textView);
                    break;
                case 1:
                    Dialog2Country(context, items, selectedItem, northAmerica.toArray(new String[0]), northAmericaIds, featNum, textView);
                    break;
                case 2:
                    Dialog2Country(context, items, selectedItem, europeNonEu.toArray(new String[0]), europeNonEuIds, featNum, textView);
                    break;
                case 3:
                    Dialog2Country(context, items, selectedItem, europeEu.toArray(new String[0]), europeEuIds, featNum, textView);
                    break;
                case 4:
                    Dialog2Country(context, items, selectedItem, asia.toArray(new String[0]), asiaIds, featNum, textView);
                    break;
                case 5:
                    Dialog2Country(context, items, selectedItem, australasia.toArray(new String[0]), australasiaIds, featNum, textView);
                    break;
                case 6:
                    Dialog2Country(context, items, selectedItem, africa.toArray(new String[0]), africaIds, featNum, textView);
                    break;
                case 7:
                    Dialog2Country(context, items, selectedItem, middleEast.toArray(new String[0]), middleEastIds, featNum, textView);
                    break;
                case 8:
                    Dialog2Country(context, items, selectedItem, other.toArray(new String[0]), otherIds, featNum, textView);
                    break;
            }
            dialog.dismiss();
            isDialogShowing = false;
        }
    }
    static class Dialog2RadioListener implements CompoundButton.OnCheckedChangeListener {
        private final int index;
        private final String[] items;
        private final Button okButton;

        Dialog2RadioListener(int index, String[] items, Button okButton) {
            this.index = index;
            this.items = items;
            this.okButton = okButton;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                secondIndex = index;
                secondItem = items[index];
                okButton.setTextColor(Color.BLACK);
                okButton.setEnabled(true);
            }
        }
    }
    static class Dialog2CloseListener implements View.OnClickListener {
        private final AlertDialog dialog;

        Dialog2CloseListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class Dialog2BackListener implements View.OnClickListener {
        private final Context context;
        private final String[] items;
        private final int featNum;
        private final TextView textView;
        private final AlertDialog dialog;

        Dialog2BackListener(Context context, String[] items, int featNum, TextView textView, AlertDialog dialog) {
            this.context = context;
            this.items = items;
            this.featNum = featNum;
            this.textView = textView;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            Dialog1Country(context, "Set Country:",items, featNum, textView);
            dialog.dismiss();
        }
    }

    static class Dialog2NextListener implements View.OnClickListener {
        private final int featNum;
        private final int[] ids;
        private final TextView textView;
        private final AlertDialog dialog;

        Dialog2NextListener(int featNum, int[] ids, TextView textView, AlertDialog dialog) {
            this.featNum = featNum;
            this.ids = ids;
            this.textView = textView;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            Preferences.changeFeatureInt(secondItem, featNum, ids[secondIndex]);
            textView.setText(secondItem);
            dialog.dismiss();
        }
    }

    static class SingleChoiceRadioListener implements CompoundButton.OnCheckedChangeListener {
        private final int index;
        private final String[] items;
        private final Button okButton;

        SingleChoiceRadioListener(int index, String[] items, Button okButton) {
            this.index = index;
            this.items = items;
            this.okButton = okButton;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedIndex = index;
                selectedItem = items[index];
                okButton.setTextColor(Color.BLACK);
                okButton.setEnabled(true);
            }
        }
    }
    static class SingleChoiceCloseListener implements View.OnClickListener {
        private final AlertDialog dialog;

        SingleChoiceCloseListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class SingleChoiceBackListener implements View.OnClickListener {
        private final AlertDialog dialog;

        SingleChoiceBackListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class SingleChoiceSelectListener implements View.OnClickListener {
        private final AlertDialog dialog;

        SingleChoiceSelectListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
    static class AlertDialogCloseListener implements View.OnClickListener {
        private final AlertDialog dialog;

        AlertDialogCloseListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class AlertDialogBackListener implements View.OnClickListener {
        private final AlertDialog dialog;

        AlertDialogBackListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class AlertDialogOkListener implements View.OnClickListener {
        private final int featNum;
        private final AlertDialog dialog;

        AlertDialogOkListener(int featNum, AlertDialog dialog) {
            this.featNum = featNum;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            switch (featNum) {
                case 70707:
                    Preferences.changeFeatureInt("p",featNum, featNum);
                    break;
            }
            dialog.dismiss();
        }
    }
    static class AlertCloseButtonListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class AlertYesListener implements DialogInterface.OnClickListener {
        private final String title;

        AlertYesListener(String title) {
            this.title = title;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Preferences.changeFeatureInt(title, 70707, 0);
        }
    }

    static class AlertNoDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class AlertSkipListener implements DialogInterface.OnClickListener {
        private final String title;

        AlertSkipListener(String title) {
            this.title = title;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Preferences.changeFeatureInt(title, 606060, 0);
        }
    }

    static class AlertCancelDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class AlertShowPlayerListener implements DialogInterface.OnClickListener {
        private final String title;

        AlertShowPlayerListener(String title) {
            this.title = title;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Preferences.changeFeatureInt(title, -30000, 0);
        }
    }

    static class CustomPotentialCheckListener implements CompoundButton.OnCheckedChangeListener {
        private final CheckBox customPotentialCheckBox;
        private final String title;
        private final EditText editTextDialogUserInput;
        private final TextView info;
        private final Context context;

        CustomPotentialCheckListener(CheckBox customPotentialCheckBox, String title, EditText editTextDialogUserInput, TextView info, Context context) {
            this.customPotentialCheckBox = customPotentialCheckBox;
            this.title = title;
            this.editTextDialogUserInput = editTextDialogUserInput;
            this.info = info;
            this.context = context;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (customPotentialCheckBox.isChecked()) {
                Preferences.changeFeatureInt(title, -7773, 0);
                editTextDialogUserInput.setVisibility(View.VISIBLE);
                info.setVisibility(View.VISIBLE);
                editTextDialogUserInput.setOnFocusChangeListener(new CustomFocusListener(context));
                editTextDialogUserInput.requestFocus();
            } else {
                Preferences.changeFeatureInt(title, -7773, 1);
                editTextDialogUserInput.setVisibility(View.GONE);
                info.setVisibility(View.GONE);
            }
        }

        private class CustomFocusListener implements View.OnFocusChangeListener {
            private final Context context;

            CustomFocusListener(Context context) {
                this.context = context;
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }
    static class CustomPotentialCancelListener implements DialogInterface.OnClickListener {
        private final EditText editTextDialogUserInput;

        CustomPotentialCancelListener(EditText editTextDialogUserInput) {
            this.editTextDialogUserInput = editTextDialogUserInput;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            editTextDialogUserInput.setFocusable(false);
        }
    }

    static class CustomPotentialRegenerateListener implements DialogInterface.OnClickListener {
        private final EditText editTextDialogUserInput;
        private final String title;

        CustomPotentialRegenerateListener(EditText editTextDialogUserInput, String title) {
            this.editTextDialogUserInput = editTextDialogUserInput;
            this.title = title;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            int potPlus = 2147483640;
            try {
                potPlus = Integer.parseInt(TextUtils.isEmpty(editTextDialogUserInput.getText().toString()) ? "0" : editTextDialogUserInput.getText().toString());
                if (potPlus >= 500) potPlus = 500;
            } catch (NumberFormatException ignored) {
            }
            Preferences.changeFeatureInt(title, -7774, potPlus);
            editTextDialogUserInput.setFocusable(false);
        }
    }

    static class AlertViewClubListener implements DialogInterface.OnClickListener {

        private final String title;
        private final int feature;

        AlertViewClubListener(String title, int feature) {
            this.title = title;
            this.feature = feature;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Preferences.changeFeatureInt(title, feature, 0);
        }
    }


    static class AlertNoListener implements DialogInterface.OnClickListener {

        AlertNoListener() {}

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class AlertYesOptionListener implements DialogInterface.OnClickListener {
        private final String title;

        AlertYesOptionListener(String title) {
            this.title = title;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Preferences.changeFeatureInt(title, -7776, 0);
        }
    }


    static class AlertCloseDismissListener implements DialogInterface.OnClickListener {

        AlertCloseDismissListener() {}

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }


}
