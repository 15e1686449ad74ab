/*
 * Shows a list of local files and directories for the user to pick from, and returns the choice to
 * the hosting activity as content URIs. onActivityCreated reads the mode and flags from saved
 * state or from the arguments. loadDirectory then starts a listing task on the main thread through
 * the fragment's loader store. Taps go through toggleSelection into the parallel selectedItems and
 * selectedViews sets. finishWithSelection turns the selection, the current directory or a typed
 * name into URIs for the listener. A concrete subclass must also be a FolderBrowser, because
 * loading and URI conversion cast this to that type.
 */
package app.ui.support;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nononsenseapps.filepicker.AbsFilePickerActivity;
import com.nononsenseapps.filepicker.R;

import github.tornaco.android.thanos.res.R$string;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class AbstractFilePickerFragment<T> extends androidx.fragment.app.Oooo0 {
    /**
     * Picking mode, read from KEY_MODE. In mode 3 the file-name row is shown and a typed path is
     * returned. When allowMultiple is false, mode 0 requires a selected item and mode 1 returns
     * the current directory. Other modes return the selection, or the current directory when
     * nothing is selected.
     */
    public int mode = 0;
    public FileListAdapter adapter = null;
    public RecyclerView recyclerView;
    public TextView currentDirView;
    public EditText fileNameInput;
    public View newFileContainer;
    public View buttonContainer;
    /**
     * The directory being shown, always a java.io.File despite the Object type. It is null until
     * onActivityCreated picks a start directory, unless the retained instance already had one.
     */
    public Object currentPath = null;
    public boolean allowDirCreate = false;
    public boolean allowMultiple = false;
    public boolean allowExistingFile = true;
    public boolean singleClick = false;
    /**
     * Selected File entries, kept in step with selectedViews. selectedViews holds the matching
     * view holders so that their check boxes can be unticked later.
     */
    public final HashSet selectedItems = new HashSet<>();

    public final HashSet selectedViews = new HashSet<>();
    /**
     * Created on the first empty-selection warning and reused for later ones.
     */
    public Toast toast = null;
    /**
     * Receives the result. It is set in onAttach and cleared in onDetach, and finishWithSelection
     * does nothing while it is null.
     */
    public ActivityRef listener;
    /**
     * Set by loadDirectory; while it is true, navigateTo ignores every request.
     */
    public boolean restarting = false;

    public AbstractFilePickerFragment() {
        this.newFileContainer = null;
        this.buttonContainer = null;
        // A retained instance keeps fields such as currentPath when the activity is re-created.
        // That is why onActivityCreated restores settings only while currentPath is still null.
        this.setRetainInstance(true);
    }

    /**
     * Hook that loadDirectory calls for a path that isSelectable rejects; by default it does
     * nothing.
     */
    public void onFileSelected(Object file) {
    }

    /**
     * Unticks every remembered view holder before emptying both sets, so no visible check box
     * stays ticked for an item that is no longer selected.
     */
    public final void clearSelection() {
        Iterator iterator = this.selectedViews.iterator();

        while (iterator.hasNext()) {
            ItemViewHolder holder = (ItemViewHolder) iterator.next();
            holder.checkBox.setChecked(false);
        }

        this.selectedViews.clear();
        this.selectedItems.clear();
    }

    public final void navigateTo(Object file) {
        // Unlike clearSelection, this empties both sets without unticking the views.
        if (!restarting) {
            this.selectedItems.clear();
            this.selectedViews.clear();
            this.loadDirectory(file);
        }

    }

    /**
     * With this default every path is listed by loadDirectory. An override that returns false
     * sends the path to onFileSelected instead.
     */
    public boolean isSelectable(Object file) {
        return true;
    }

    /**
     * The entry must be a File. Directories are visible only when allowMultiple is set in mode 1
     * or mode 2. Plain files are visible in modes 0 and 2, or whenever allowExistingFile is true.
     * For example, mode 1 without allowMultiple hides directories, and mode 3 with
     * allowExistingFile false hides files.
     */
    public final boolean isEntryVisible(Object entry) {
        File file = (File) entry;
        boolean flag;
        if (file.isDirectory()) {
            if (this.mode != 1 || !this.allowMultiple) {
                flag = this.mode == 2 && this.allowMultiple;
            } else {
                flag = true;
            }
        } else {
            flag = false;
            if (this.mode == 0 || this.mode == 2 || this.allowExistingFile) {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Tapping a selected item removes it. Tapping any other item first clears the whole selection
     * unless allowMultiple is set. For example, with A selected and allowMultiple false, tapping B
     * unticks A and leaves only B in both sets.
     */
    public final void toggleSelection(ItemViewHolder holder) {
        if (this.selectedItems.contains(holder.file)) {
            holder.checkBox.setChecked(false);
            this.selectedItems.remove(holder.file);
            this.selectedViews.remove(holder);
        } else {
            if (!this.allowMultiple) {
                this.clearSelection();
            }

            holder.checkBox.setChecked(true);
            this.selectedItems.add(holder.file);
            this.selectedViews.add(holder);
        }

    }

    /**
     * Lists path by putting a new FileListTask into the loader slot with id 0. The previous
     * loader, if there is one, is passed to the new LoaderInfo. The call must be made on the main
     * thread and not while the store is already creating a loader.
     */
    public final void loadDirectory(Object path) {
        if (this.isSelectable(path)) {
            this.currentPath = path;
            this.restarting = true;
            LoaderManagerImpl loaderManagerImpl = (LoaderManagerImpl) this.getLoaderManager();
            LoaderInfoStore mLoaders = loaderManagerImpl.loaderStore;
            // A load started while the store is already creating a loader is rejected with an
            // exception.
            if (mLoaders.creatingLoader) {
                throw new IllegalStateException("Called while creating a loader");
            } else {
                Looper uiLooper = Looper.getMainLooper();
                Looper myLooper = Looper.myLooper();
                if (uiLooper == myLooper) {
                    LoaderInfo loaderInfo = (LoaderInfo) mLoaders.loaders.get(0);
                    FileListTask oldLoader = null;
                    if (loaderInfo != null) {
                        oldLoader = loaderInfo.getLoader(false);
                    }

                    try {
                        // The flag is raised only around construction and is lowered in finally,
                        // so a failed construction does not leave the store blocked for later
                        // loads.
                        mLoaders.creatingLoader = true;
                        // Casting this requires the concrete subclass to be a FolderBrowser;
                        // otherwise a ClassCastException is thrown.
                        FolderBrowser browser = (FolderBrowser) this;
                        FileListTask loader = new FileListTask(browser, browser.getActivity());
                        // Rejects FileListTask if it is declared as a non-static inner class,
                        // because such an instance holds a reference to its enclosing object.
                        if (FileListTask.class.isMemberClass() && !Modifier.isStatic(FileListTask.class.getModifiers())) {
                            throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: " + loader);
                        }

                        loaderInfo = new LoaderInfo(loader, oldLoader);
                        mLoaders.loaders.put(0, loaderInfo);
                    } finally {
                        mLoaders.creatingLoader = false;
                    }

                    // Attach a fresh observer and drop the one from the previous load
                    LoaderObserver observer = new LoaderObserver(loaderInfo.loader, this);
                    // The new observer is bound to the loader manager's lifecycle owner. The owner
                    // and the observer are then recorded on the LoaderInfo, so the next load can
                    // remove this observer.
                    Object lifecycleOwner = loaderManagerImpl.lifecycleOwner;
                    loaderInfo.setCallback((LifecycleHost) lifecycleOwner, observer);
                    LoaderObserver previousObserver = loaderInfo.observer;
                    if (previousObserver != null) {
                        loaderInfo.removeObserver(previousObserver);
                    }
                    loaderInfo.lifecycleOwner = lifecycleOwner;
                    loaderInfo.observer = observer;
                } else {
                    throw new IllegalStateException("restartLoader must be called on the main thread");
                }
            }
        } else {
            // Paths that isSelectable rejects are not listed; they go to the onFileSelected hook
            // instead.
            this.onFileSelected(path);
        }

    }

    /**
     * Checks cases in this order: the empty-selection warning, the mode 3 typed name, the
     * allowMultiple batch result, and then single results for mode 0, mode 1 and the remaining
     * modes.
     */
    public final void finishWithSelection() {
        if (this.listener != null) {
            // When a selection is required (multiple picking or mode 0), an empty selection, or
            // one whose first element is null, only shows the toast and leaves the picker open.
            if ((this.allowMultiple || this.mode == 0) && (this.selectedItems.isEmpty() || this.selectedItems.iterator().next() == null)) {
                if (this.toast == null) {
                    this.toast = Toast.makeText(this.getActivity(), R$string.nnf_select_something_first, 0);
                }

                this.toast.show();
            } else if (this.mode == 3) {
                String filename = this.fileNameInput.getText().toString();
                Uri finalUri;
                // A name that starts with a slash is taken as an absolute path, and the current
                // directory is ignored.
                if (filename.startsWith("/")) {
                    File file = new File(filename);
                    finalUri = ((FolderBrowser) this).toContentUri(file);
                } else {
                    filename = ExceptionFactory.joinPath(((File) this.currentPath).getPath(), "/", filename);

                    // One replaceAll pass can leave pairs behind, so the loop repeats until none
                    // remain. For example, "a///b" becomes "a//b" after the first pass and "a/b"
                    // after the second.
                    while (filename.contains("//")) {
                        filename = filename.replaceAll("//", "/");
                    }

                    // The length check keeps a lone "/" whole when the result is the root.
                    if (filename.length() > 1 && filename.endsWith("/")) {
                        filename = FloatMath.cutSuffix(1, 0, filename);
                    }

                    File file = new File(filename);
                    finalUri = ((FolderBrowser) this).toContentUri(file);
                }

                ((AbsFilePickerActivity) this.listener).onFilePicked(finalUri);
            } else if (this.allowMultiple) {
                // HashSet iteration order is unspecified, so the URIs do not follow the order in
                // which items were selected.
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object item : this.selectedItems) {
                    uris.add(((FolderBrowser) this).toContentUri(item));
                }

                Activity activity = (AbsFilePickerActivity) this.listener;
                Intent intent = new Intent();
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // The same URIs go out twice, as a string list under the paths extra and as
                // ClipData items. The first URI creates the ClipData and each later one is
                // appended to it.
                ArrayList<String> paths = new ArrayList<>();
                for (Uri uri : uris) {
                    paths.add(uri.toString());
                }
                intent.putStringArrayListExtra("nononsense.intent.PATHS", paths);
                ClipData clipData = null;
                for (Uri uri : uris) {
                    if (clipData == null) {
                        clipData = new ClipData("Paths", new String[0], new ClipData.Item(uri));
                    } else {
                        clipData.addItem(new ClipData.Item(uri));
                    }
                }
                intent.setClipData(clipData);
                // -1 is Activity.RESULT_OK. The activity is finished here directly rather than
                // through onFilePicked.
                activity.setResult(-1, intent);
                activity.finish();
            } else if (this.mode == 0) {
                // With allowMultiple false, toggleSelection keeps at most one selected item, so
                // the first element is the only one.
                Object first = this.selectedItems.isEmpty() ? null : this.selectedItems.iterator().next();
                ((AbsFilePickerActivity) this.listener).onFilePicked(((FolderBrowser) this).toContentUri(first));
            } else if (this.mode == 1) {
                ((AbsFilePickerActivity) this.listener).onFilePicked(((FolderBrowser) this).toContentUri(this.currentPath));
            } else if (this.selectedItems.isEmpty()) {
                ((AbsFilePickerActivity) this.listener).onFilePicked(((FolderBrowser) this).toContentUri(this.currentPath));
            } else {
                // In the remaining modes a selected item takes priority; when nothing is selected,
                // the branch above returns the current directory.
                Object first = this.selectedItems.iterator().next();
                ((AbsFilePickerActivity) this.listener).onFilePicked(((FolderBrowser) this).toContentUri(first));
            }

        }
    }

    /**
     * Restores settings only when the retained instance has no currentPath yet, and prefers saved
     * state over the arguments. It then sets up the button rows and starts the first load, using
     * "/" when no start path was found.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.currentPath == null) {
            if (savedInstanceState != null) {
                this.mode = savedInstanceState.getInt("KEY_MODE", this.mode);
                this.allowDirCreate = savedInstanceState.getBoolean("KEY_ALLOW_DIR_CREATE", this.allowDirCreate);
                this.allowMultiple = savedInstanceState.getBoolean("KEY_ALLOW_MULTIPLE", this.allowMultiple);
                this.allowExistingFile = savedInstanceState.getBoolean("KEY_ALLOW_EXISTING_FILE", this.allowExistingFile);
                this.singleClick = savedInstanceState.getBoolean("KEY_SINGLE_CLICK", this.singleClick);
                String savedPath = savedInstanceState.getString("KEY_CURRENT_PATH");
                if (savedPath != null) {
                    this.currentPath = new File(savedPath.trim());
                }
            } else if (this.getArguments() != null) {
                this.mode = this.getArguments().getInt("KEY_MODE", this.mode);
                this.allowDirCreate = this.getArguments().getBoolean("KEY_ALLOW_DIR_CREATE", this.allowDirCreate);
                this.allowMultiple = this.getArguments().getBoolean("KEY_ALLOW_MULTIPLE", this.allowMultiple);
                this.allowExistingFile = this.getArguments().getBoolean("KEY_ALLOW_EXISTING_FILE", this.allowExistingFile);
                this.singleClick = this.getArguments().getBoolean("KEY_SINGLE_CLICK", this.singleClick);
                if (this.getArguments().containsKey("KEY_START_PATH")) {
                    String startPath = this.getArguments().getString("KEY_START_PATH");
                    if (startPath != null) {
                        File f = new File(startPath.trim());
                        // A start path that is not a directory is treated as a file name. For
                        // "/sdcard/out.txt" the list opens at "/sdcard" and the name field shows
                        // "out.txt". The root, and a path with no parent, are kept as they are.
                        if (f.isDirectory()) {
                            this.currentPath = f;
                        } else {
                            if (f.getPath().equals((new File("/")).getPath())) {
                                this.currentPath = f;
                            } else if (f.getParentFile() != null) {
                                this.currentPath = f.getParentFile();
                            } else {
                                this.currentPath = f;
                            }

                            // fileNameInput already exists here because onCreateView runs before
                            // onActivityCreated.
                            this.fileNameInput.setText(f.getName());
                        }
                    }
                }
            }
        }

        // Mode 3 swaps the normal button row for the file-name row.
        boolean newFileMode = this.mode == 3;
        this.newFileContainer.setVisibility(newFileMode ? View.VISIBLE : View.GONE);
        this.buttonContainer.setVisibility(newFileMode ? View.GONE : View.VISIBLE);
        // In single-click mode, outside mode 3, the activity's OK button is hidden.
        if (!newFileMode && this.singleClick) {
            this.getActivity().findViewById(R.id.nnf_button_ok).setVisibility(View.GONE);
        }

        if (this.currentPath == null) {
            this.currentPath = new File("/");
        }

        this.loadDirectory(this.currentPath);
    }

    /**
     * The host must implement ActivityRef; any other context fails at attach time with a message
     * that names it.
     */
    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);

        try {
            this.listener = (ActivityRef) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFilePickedListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.picker_actions, menu);
        // The create-folder action is shown only when allowDirCreate is set.
        menu.findItem(R.id.nnf_action_createdir).setVisible(this.allowDirCreate);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.nnf_fragment_filepicker, container, false);
        Toolbar toolbar = v.findViewById(R.id.nnf_picker_toolbar);
        if (toolbar != null) {
            ((AppCompatActivity) this.getActivity()).setSupportActionBar(toolbar);
        }

        this.recyclerView = v.findViewById(android.R.id.list);
        this.recyclerView.setHasFixedSize(true);
        this.getActivity();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.adapter = new FileListAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        View btnCancel = v.findViewById(R.id.nnf_button_cancel);
        // The three buttons share one listener class and differ only in the index passed to it.
        btnCancel.setOnClickListener(new ButtonClickListener(this, 0));
        View btnOk = v.findViewById(R.id.nnf_button_ok);
        btnOk.setOnClickListener(new ButtonClickListener(this, 1));
        View btnOkNewFile = v.findViewById(R.id.nnf_button_ok_newfile);
        btnOkNewFile.setOnClickListener(new ButtonClickListener(this, 2));
        this.newFileContainer = v.findViewById(R.id.nnf_newfile_button_container);
        this.buttonContainer = v.findViewById(R.id.nnf_button_container);
        this.fileNameInput = v.findViewById(R.id.nnf_text_filename);
        this.fileNameInput.addTextChangedListener(new NameTextWatcher(this, 0));
        this.currentDirView = v.findViewById(R.id.nnf_current_dir);
        // currentPath is set at this point only on a retained instance, so the header shows the
        // old directory before the reload.
        if (this.currentPath != null && this.currentDirView != null) {
            this.currentDirView.setText(((File) this.currentPath).getPath());
        }

        return v;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the listener keeps finishWithSelection from reaching a detached activity.
        this.listener = null;
    }

    /**
     * The create-folder item opens a name dialog owned by this fragment, but only when the host is
     * an AppCompatActivity. The item is reported as handled in either case.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.nnf_action_createdir == item.getItemId()) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof AppCompatActivity) {
                Callbacks fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                SafeNameFilter dialog = new SafeNameFilter();
                dialog.owner = this;
                dialog.show(fragmentManager, "new_folder_fragment");
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that onActivityCreated reads. currentPath must be set here, and
        // onActivityCreated assigns one before the first load.
        outState.putString("KEY_CURRENT_PATH", this.currentPath.toString());
        outState.putBoolean("KEY_ALLOW_MULTIPLE", this.allowMultiple);
        outState.putBoolean("KEY_ALLOW_EXISTING_FILE", this.allowExistingFile);
        outState.putBoolean("KEY_ALLOW_DIR_CREATE", this.allowDirCreate);
        outState.putBoolean("KEY_SINGLE_CLICK", this.singleClick);
        outState.putInt("KEY_MODE", this.mode);
        super.onSaveInstanceState(outState);
    }

}
