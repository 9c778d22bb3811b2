package com.torvevia.tool.savevid.databinding;

import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import com.torvevia.tool.savevid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void bindRefusesAViewOfAnotherLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View row = inflater.inflate(R.layout.video_item, null);
        View main = inflater.inflate(R.layout.activity_main, null);
        assertThrows(RuntimeException.class, () -> ActivityMainBinding.bind(row, null));
        assertThrows(RuntimeException.class, () -> ActivityInfoUserBinding.bind(row, null));
        assertThrows(RuntimeException.class, () -> VideoItemBinding.bind(main, null));
    }
}
