// Stand-in for Material's navigation menu presenter: the header and menu views of a
// NavigationView and the top padding the menu takes while it sits behind the status bar.
package navmenu;

import android.view.View;
import android.view.ViewGroup;

public final class MenuPresenter {
    public boolean behindStatusBar;
    public ViewGroup headerLayout;
    public int topPaddingDefault;
    public View menuView;
}
