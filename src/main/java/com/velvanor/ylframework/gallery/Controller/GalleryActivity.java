/*
 * Lets the user browse device images by folder and pick up to a set number of them, then returns
 * the chosen paths to the caller. initViews starts loading photos and folders into two lists, and
 * initData hands those lists to the adapter. A folder tap replaces the photo list with that
 * folder's contents and switches the grid to photo cells, and a photo tap toggles its selection
 * against maxCount. The back button and back key return from the photo grid to the folder grid
 * before closing. Tapping the count label finishes with RESULT_OK and the paths under the
 * "gallery" extra.
 */
package com.velvanor.ylframework.gallery.Controller;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvanor.ylframework.AppResources;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.gallery.Adapter.GalleryAdapter;
import com.velvanor.ylframework.gallery.Adapter.GalleryListener;
import com.velvanor.ylframework.gallery.Utils.PhotoFolder;
import com.velvanor.ylframework.gallery.Utils.PhotoInfo;
import com.velvanor.ylframework.gallery.Utils.PhotoLoadListener;
import com.velvanor.ylframework.gallery.Utils.PhotoLoader;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends YlBaseActivity implements View.OnClickListener ,GalleryListener{

    /**
     * Intent key for the selection limit: start and startForVideo write it, and initViews reads it
     * with a default of 1.
     */
    static final String EXTRA_PHOTO_TOTAL = "photo_total";
    static final String EXTRA_VIDEO_DURATION ="video_duration" ;
    static final String EXTRA_VIDEO_SIZE = "video_size";
    private ImageView backButton;
    private TextView checkedNumText;
    private RecyclerView recyclerView;
    private GalleryAdapter adapter;
    /**
     * Paths in the order they were checked. This is the list returned to the caller, and its size
     * is compared against maxCount.
     */
    private ArrayList<String> selectedPaths=new ArrayList<>();
    /**
     * Photos the adapter currently shows. The loader fills it, onFolderSelected replaces its
     * contents, and onPhotoSelected uses it to reject photos that are not on screen.
     */
    private List<PhotoInfo> photos = new ArrayList<>();
    private List<PhotoFolder> folders = new ArrayList<>();
    private int maxCount=1;

    /**
     * Limits of zero or less become 1, so start(activity, 0, code) allows a single pick.
     */
    public static void start(Activity activity,int maxCount,int requestCode) {
        maxCount = maxCount <= 0 ? 1 : maxCount;
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(EXTRA_PHOTO_TOTAL, maxCount);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void startForVideo(Activity activity, int maxCount, int lim_duration,int lim_size,int requestCode) {
        maxCount = maxCount <= 0 ? 1 : maxCount;
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(EXTRA_PHOTO_TOTAL, maxCount);
        intent.putExtra(EXTRA_VIDEO_DURATION, lim_duration);
        intent.putExtra(EXTRA_VIDEO_SIZE, lim_size);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayoutId() {

        return AppResources.LayoutRes.activity_gallery;
    }

    @Override
    protected void initViews() {
        maxCount = getIntent().getIntExtra(EXTRA_PHOTO_TOTAL, 1);


        ImagePicker.getInstance().loadPhotos(activity, new PhotoLoadListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onPhotosLoaded(List<PhotoInfo> dataList) {
                photos.addAll(dataList);
                // The adapter is built in initData, so a callback that arrives before it exists
                // only fills the list.
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFoldersLoaded(List<PhotoFolder> dataList) {
                folders.addAll(dataList);
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLoadError(String errorInfo) {
                ToastUtils.showShortToast(activity,errorInfo);
            }
        }, new PhotoLoader.PathFilter() {
            @Override
            public boolean accept(String path) {
                // Every path is accepted, so no image is left out because of its location.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        backButton=(ImageView) findViewById(AppResources.IdRes.gallery_back);
        checkedNumText=(TextView) findViewById(AppResources.IdRes.gallery_checkedNum);
        recyclerView=(RecyclerView) findViewById(AppResources.IdRes.gallery_recycle);

        adapter=new GalleryAdapter(this,folders,photos,this);
        adapter.setLayoutType(GalleryAdapter.LayoutType.folder);
        // Folders are laid out two per row; the photo view switches to three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        recyclerView.setAdapter(adapter);
        backButton.setOnClickListener(this);
        checkedNumText.setOnClickListener(this);

    }

    @Override
    public void onPhotoSelected(PhotoInfo photo) {
        // Taps on photos that are not in the currently shown list are ignored.
        if(photo==null ||photos.contains(photo)==false){
            return;
        }
        if(photo.isChecked())
        {
            selectedPaths.remove(photo.getPath());
            photo.setIsChecked(false);
        }
        else
        {
            // Once the limit is reached, tapping an unchecked photo changes nothing. With maxCount
            // 3 and three paths held, a fourth tap is ignored until one photo is unchecked.
            if(selectedPaths.size()<maxCount)
            {
                photo.setIsChecked(true);
                selectedPaths.add(photo.getPath());
            }

        }
        adapter.notifyDataSetChanged();
        // The label also acts as the confirm button, so it is hidden while nothing is chosen.
        if(selectedPaths.isEmpty())
        {
            checkedNumText.setVisibility(View.GONE);
            return;
        }
        checkedNumText.setVisibility(View.VISIBLE);
        // For example, two picks out of three shows 已选(2/3).
        checkedNumText.setText("已选("+selectedPaths.size()+"/"+maxCount+")");
    }

    @Override
    public void onFolderSelected(PhotoFolder folder) {
        // Refills the same list object the adapter was constructed with, then switches the grid to
        // photo cells.
        photos.clear();
        photos.addAll(folder.getPhotos());
        setupStatusBar();
    }

    @Override
    public void onClick(View v) {
        if(v==backButton){
            if(adapter.getLayoutType()== GalleryAdapter.LayoutType.folder){
                finish();
            }
            else{
                showFolderGrid();
            }
        }
        else if(v==checkedNumText){
            // The paths go back inside the launching intent under "gallery", the key
            // GalleryManagerActivity reads.
            final Intent intent=getIntent();
            intent.putStringArrayListExtra("gallery", selectedPaths);
            setResult(RESULT_OK,intent);
            finish();
        }
    }


    public void setupStatusBar() {
        // Clearing the recycled pool drops view holders built for the other layout type so they
        // are not reused for the new cells.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.getRecycledViewPool().clear();
        adapter.setLayoutType(GalleryAdapter.LayoutType.photo);
        adapter.notifyDataSetChanged();
    }
    public void showFolderGrid() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.getRecycledViewPool().clear();
        adapter.setLayoutType(GalleryAdapter.LayoutType.folder);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // This matches the back button: from the photo grid it returns to the folders, and from
        // the folder grid it closes without setting a result.
        if(adapter.getLayoutType()== GalleryAdapter.LayoutType.folder){
            finish();
        }
        else{
            showFolderGrid();
        }
    }

}
