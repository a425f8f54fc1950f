package app.photopicker;

import androidx.lifecycle.c0_2;

public class BaseViewModel extends c0_2 {
}
