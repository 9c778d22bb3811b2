// Stand-in for what the data binding compiler generates; each binding here has its own bind().
package android.databinding;

/**
 * Unlike the generated mapper, it has no getDataBinder method for layouts.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;
}
