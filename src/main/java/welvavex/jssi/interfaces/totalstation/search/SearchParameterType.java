package welvavex.jssi.interfaces.totalstation.search;

/**
 * Defines the supported search parameter types.
 */
public class SearchParameterType {
    /**
     * Relative angles based search parameter type used in the <code>search</code> method to specify search parameters.
     */
    public static SearchParameterTypeGeneric<ISearchParameterRelativeAngles> RelativeAngles = new SearchParameterTypeGeneric<ISearchParameterRelativeAngles>();
    /**
     * Horizontal Angle based search parameter type used in the <code>search</code> method to specify search parameters.
     */
    public static SearchParameterTypeGeneric<ISearchParameterHorizontalAngle> HorizontalAngle = new SearchParameterTypeGeneric<ISearchParameterHorizontalAngle>();
    /**
     * Absolute Angles based search parameter type used in the <code>search</code> method to specify search parameters.
     */
    public static SearchParameterTypeGeneric<ISearchParameterAbsoluteAngles> AbsoluteAngles = new SearchParameterTypeGeneric<ISearchParameterAbsoluteAngles>();
    /**
     * Gets or sets the search mode that is used for the search operation.
     */
    public static SearchParameterTypeGeneric<ISearchParameterMode> SearchMode = new SearchParameterTypeGeneric<ISearchParameterMode>();
    /**
     * Gets or sets the search view that is used for the search operation.
     */
    public static SearchParameterTypeGeneric<ISearchParameterView> SearchView = new SearchParameterTypeGeneric<ISearchParameterView>();
    /**
     * Gets or sets the search target type that is used for the search operation.
     */
    public static SearchParameterTypeGeneric<ISearchParameterTargetMode> TargetMode = new SearchParameterTypeGeneric<ISearchParameterTargetMode>();
}
