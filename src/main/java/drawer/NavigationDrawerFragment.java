package drawer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.target.NavigationEntry;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.DrawerUpdateEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import event.DrawerSelectedEvent;
import io.reactivex.disposables.Disposable;
import menu.NavigationMenuListAdapter;
import navigation.NavDrawerManager;

/**
 * The list inside the navigation drawer, added by BaseActivity under the "NavigationDrawer" tag.
 * A tapped entry closes the drawer, then its target opens through NavigationMapper and the
 * activity's navigation manager. The list reloads on DrawerUpdateEvent and marks the page that
 * posted the last DrawerSelectedEvent.
 */
public class NavigationDrawerFragment extends Fragment {

    @Inject
    protected NavDrawerManager navDrawerManager;
    @Inject
    protected NavigationMenuListAdapter menuListAdapter;
    @Inject
    protected NavigationMapper navigationMapper;
    @Inject
    protected EventBus eventBus;

    private List<NavigationEntry> entries = new ArrayList<>();
    private final List<Disposable> disposables = new ArrayList<>();
    private DrawerSelectedEvent lastSelected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(menuListAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntrySelected(menuListAdapter.getItem(position)));
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        reloadEntries();
        // Listened to while visible only; a page posts its DrawerSelectedEvent in onResume, after
        // this.
        disposables.add(eventBus.listen(DrawerUpdateEvent.class).subscribe(event -> reloadEntries()));
        disposables.add(eventBus.listen(DrawerSelectedEvent.class).subscribe(event -> {
            lastSelected = (DrawerSelectedEvent) event;
            markSelected();
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
    }

    private void reloadEntries() {
        entries = navDrawerManager.getEntries();
        menuListAdapter.setEntries(entries);
        markSelected();
    }

    private void markSelected() {
        menuListAdapter.setSelectedPosition(lastSelected == null ? -1
                : navDrawerManager.findSelectedPosition(entries, lastSelected.getSection(), lastSelected.getIndex()));
    }

    /**
     * Navigation waits for the drawer to close, so the new page does not slide in under it. The
     * drawer is open whenever an entry can be tapped.
     */
    private void onEntrySelected(NavigationEntry entry) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }
        FragmentSpec spec = navigationMapper.map(entry.initiator, entry.extras);
        activity.closeNavigationDrawer(() -> activity.getNavigationManager().navigateToTarget(activity, spec));
    }
}
