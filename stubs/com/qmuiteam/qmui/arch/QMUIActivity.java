/*
 * Stand-in for QMUI's arch module (not served): the activity base that BaseActivity extends, an
 * AppCompatActivity. BaseActivity calls no member of its own.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
