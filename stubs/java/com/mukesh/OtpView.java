// Stand-in for the OtpView widget library (com.mukesh:OtpView), which no registry here serves:
// a plain EditText that takes the one-time code; only what the app calls.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpView extends EditText {
    public OtpView(Context context) { super(context); }
    public OtpView(Context context, AttributeSet attrs) { super(context, attrs); }
}
