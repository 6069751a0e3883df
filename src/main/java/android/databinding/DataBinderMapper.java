package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper DataBindingUtil creates with {@code new DataBinderMapper()}. That plain instance hands
 * each call to the app's DataBinderMapperImpl and the mappers it lists in collectDependencies,
 * returning the first non-null (or non-zero) answer. Subclasses override the lookups; an inherited
 * lookup on a subclass answers null or 0 instead of delegating, so a mapper never recurses into
 * itself.
 */
public class DataBinderMapper {
    /**
     * Read by ViewDataBinding: 14 or higher makes bindings keep themselves in the root's
     * R.id.dataBinding tag. Matches minSdkVersion in the manifest.
     */
    static final int TARGET_MIN_SDK = 16;

    private List<DataBinderMapper> mMappers;

    public DataBinderMapper() {
    }

    private boolean delegates() {
        return getClass() == DataBinderMapper.class;
    }

    /**
     * The app's mapper first, then its dependencies, depth first; a mapper class is listed once.
     */
    private synchronized List<DataBinderMapper> mappers() {
        if (mMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<>();
            add(mappers, new com.valletia.cstaskmanagement.DataBinderMapperImpl());
            mMappers = mappers;
        }
        return mMappers;
    }

    private static void add(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        if (mapper == null || mapper.getClass() == DataBinderMapper.class) {
            return;
        }
        for (DataBinderMapper existing : mappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        if (dependencies != null) {
            for (DataBinderMapper dependency : dependencies) {
                add(mappers, dependency);
            }
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (!delegates()) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (!delegates()) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (!delegates()) {
            return 0;
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int brId) {
        if (!delegates()) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(brId);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
