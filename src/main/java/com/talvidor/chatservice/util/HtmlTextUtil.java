package com.talvidor.chatservice.util;

import android.text.Html;
import android.widget.TextView;

public class HtmlTextUtil {
    /** Shows text that may hold simple HTML markup (colours, bold, line breaks). */
    public static void parseContent(TextView textView, String text) {
        // Null shows as empty text. This two-argument fromHtml needs API 24 or later.
        textView.setText(Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY));
    }
}
