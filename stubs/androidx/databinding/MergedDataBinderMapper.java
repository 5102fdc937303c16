package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx.databinding.MergedDataBinderMapper of databinding-runtime (not served by
 * the registry): asks each added mapper, and the mappers each one depends on, in turn.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();

    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    /**
     * Adds the mapper of the module (feature) named {@code featureName} by its class name
     * {@code featureName + ".DataBinderMapperImpl"}, when that class is in the build.
     */
    protected void addMapper(String featureName) {
        try {
            Class<?> mapper = Class.forName(featureName + ".DataBinderMapperImpl");
            addMapper((DataBinderMapper) mapper.getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException ignored) {
            // that module is not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * The binding of a root found by its tag. The tags are the app's hidden strings, whose placeholders can stand for
     * layouts of several mappers: the binding comes from the first of them whose layout takes the view.
     */
    ViewDataBinding bindByTag(DataBindingComponent bindingComponent, View view, String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId == 0) {
                continue;
            }
            try {
                ViewDataBinding result = getDataBinder(bindingComponent, view, layoutId);
                if (result != null) {
                    return result;
                }
            } catch (IllegalArgumentException notThisLayout) {
                // the layout of another mapper under the same placeholder
            }
        }
        return null;
    }
}
