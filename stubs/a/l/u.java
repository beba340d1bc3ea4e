package a.l;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Stand-in for androidx's ViewModel under its shrunk name: an AndroidViewModel, so that
 * ViewModelProviders creates the view models with their Application.
 */
public class u extends AndroidViewModel {
    public u(Application application) {
        super(application);
    }
}
