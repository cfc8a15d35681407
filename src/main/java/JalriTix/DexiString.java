/*
 * Collects the program's user-visible text as public static constants: error and confirmation
 * messages, report headings, and the characters and words used to write values, scales, paths and
 * preferences. Message templates carry positional placeholders {0}, {1} and so on, and each slot
 * is identified by its number, not by where it appears in the text. The class holds no instance
 * state; apart from these constants, its only data is the mutable static string read and written
 * through getDexSoftware and setDexSoftware.
 */
package JalriTix;

//
// Declarations of strings for implementation in a specific language
//
public class DexiString {


   /**
    * Process-wide value shared by every caller through the static accessors below; whatever
    * setDexSoftware stored last is what getDexSoftware returns.
    */
   private static String dexSoftware = "";

   /**
    * U+00A0, a space at which text is not broken across lines, kept as a char so it can be
    * appended or compared directly.
    */
   public static final char NonBreakingSpace = '\u00A0';

    public static final String ADexiDestroyingDestroyed = "Trying to destroy an already destroyed object \"{0}\"",
        ADexiObjectNotFreed = "{0} pending objects upon exit";

    /**
     * The index message shows the range as the closed interval [0,{1}], with both ends inside the
     * brackets; the caption writes {1} and {2} back to back inside square brackets after {0}.
     */
    public static final String SDexiListIndex = "List index \"{0}\" is out of bounds [0,{1}]",
        SDexiCaption = "{0} [{1}{2}]";

    public static final String SDexiFileLoad = "Error loading file \"{0}\"";

    public static final String SDexiFileFormat = "Unsupported file format: \"{0}\"";

    public static final String SDexiListFormat = "Unsupported string format";

    public static final String SDexiMainEval = "Evaluation";

    /**
     * The statistics line takes seven arguments, {0} to {6}; {1}, {2} and {3} are shown in
     * parentheses as a breakdown of {0} by attribute kind.
     */
    public static final String SDexiReadOnly = "[Editing Disabled]",
        SDexiStatistics = "Attributes: {0} ({1} basic, {2} linked, {3} aggregate)   |   Scales: {4}   |   Functions: {5}   |   Options: {6}";

    /**
     * Both default names are the same text, New.
     */
    public static final String SDexiNewAttribute = "New",
        SDexiNewAlternative = "New";

    /**
     * Here and in the confirmation prompts that follow, a carriage return character separates the
     * warning sentence from the question.
     */
    public static final String SDexiAddBasic = "Adding a new attribute will delete the function \"{0}\".\rDo you still want to add a new attribute?";

    public static final String SDexiDelBasic = "Do you want to delete basic attribute \"{0}\"?";

    public static final String SDexiCutAtt = "Do you want to cut attribute \"{0}\"?";

    public static final String SDexiDelOpt = "Do you want to delete option \"{0}\"?";

    public static final String SDexiDelChildren = "Do you want to delete subtree \"{0}\"?";

    /**
     * The plural variants take one more argument than the singular ones; in the three plural scale
     * messages the extra {2} stands outside quotes, unlike the quoted names in {0} and {1}.
     */
    public static final String SDexiDeletingFunction = "This will also delete the function of the attribute.",
        SDexiDeletingAttFunction = "This will also delete the function of attribute \"{0}\".",
        SDexiCuttingAttFunction = "Cutting this subtree will delete the function \"{0}\".\rDo you still want to cut the subtree?",
        SDexiPastingAttFunction = "Pasting this subtree will delete the function \"{0}\".\rDo you still want to paste the subtree?",
        SDexiMovingAttFunction = "Moving subtree \"{0}\" to \"{1}\" will delete the function of \"{2}\".\rMove anyway?",
        SDexiMovingAttFunctions = "Moving subtree \"{0}\" to \"{1}\" will delete the functions of \"{2}\" and \"{3}\".\rMove anyway?",
        SDexiDelScaleFunction = "Deleting the scale of \"{0}\" will also delete the function of \"{1}\".\rDelete anyway?",
        SDexiDelScaleFunctions = "Deleting the scale of \"{0}\" will also delete the functions of \"{1}\" and {2}.\rDelete anyway?",
        SDexiReverseScaleFunction = "Reversing the scale of \"{0}\" will affect the function of \"{1}\".\rReverse anyway?",
        SDexiReverseScaleFunctions = "Reversing the scale of \"{0}\" will affect the functions of \"{1}\" and {2}.\rReverse anyway?",
        SDexiEditScaleFunction = "Editing the scale of \"{0}\" may affect the function of \"{1}\".\rEdit anyway?",
        SDexiEditScaleFunctions = "Editing the scale of \"{0}\" may affect the functions of \"{1}\" and {2}.\rEdit anyway?";

    public static final String SDexiFileExists = "File \"{0}\" already exists. Do you want to overwrite this file?";

    public static final String SDexiFileSave = "Do you want to save the model \"{0}\" to file \"{1}\"?",
        SDexiNewFileSave = "Do you want to save the model \"{0}\" to a file?";

    public static final String SDexiUndefValueOperation = "Attempted operation on an undefined value: \"{0}\"";

    /**
     * The same character as SUndefValueShort and SPrefNone; all three constants hold '?'.
     */
    public static final char SDexiUndefValue = '?';

    public static final String SDexiUndefinedValue = "<undefined>";

    /**
     * SDexiNullScale and SDexiNullFunct are initialised from SDexiUndefined, so all three hold the
     * same string, Undefined, and editing the first literal changes all three.
     */
    public static final String SDexiUndefined = "Undefined",
        SDexiNullScale = SDexiUndefined,
        SDexiNullFunct = SDexiUndefined;

    public static final String SDexiUnsupportedScale = "Unsupported scale: {0}";

    /**
     * Three default value texts: new, value1 and value2.
     */
    public static final String SDexiNewScaleValue = "new",
        SDexiScaleValue1 = "value1",
        SDexiScaleValue2 = "value2";

    public static final String SDexiJDexFunctName = "Unknown function \"{0}\"",
        SDexiJDexAttrList = "Error in function parameters \"{0}\": \"{1}\"",
        SDexiJDexCannotCreate = "Cannot create function \"{0}\"";

    public static final String SDexiJDexUnknownScaleValue = "Unknown attribute value \"{0}\": \"{1}\"";

    /**
     * Each import warning ends with a carriage return, so concatenated warnings fall on separate
     * lines.
     */
    public static final String SDexiDaxChainWarning = "Input file contains chain attributes, which will not be automatically linked by DEXi.\r",
        SDexiDaxGrpWarning = "Input file contains more than one group of functions. DEXi will use only the first one.\r",
        SDexiDaxValWarning = "Input file includes distributions, which are anly partially supported by DEXi. Some data may be lost.\r";

    public static final String SSetTextError = "Data read error: [Attribute {0}, Option {1}] Value \"{2}\"";

    public static final String SDexiTabFncImport = "Import function: imported rules: {0}; changed values: {1}",
        SDexiDiscrFncImport = "Import function: bounds: {0}; intervals: {1}",
        SDexiTabFncPaste = "Paste function: imported rules: {0}; changed values: {1}";

    public static final String SDexiAttNotFound = "Attribute not found: {0}",
        SDexiRuleNotFound = "Rule not found: {0}";

    /**
     * In these function report templates, {0} is a percentage in the first, a list of values in
     * the second, and a count in the third and fourth.
     */
    public static final String SDexiFrptDetermined = "Function is not fully determined: {0}%",
        SDexiFrptNoMap = "Function does not map to value(s): {0}",
        SDexiFrptInconsistent = "Function has {0} inconsistent rule(s)",
        SDexiFrptDescending = "Function space uses {0} descending scales; scale reversal is advised",
        SDexiFrptNotAffects = "Attribute {0} does not influence function value";

    public static final String SDexiFrptPairEqual = "Attribute \"{0}\": values '{1}' and '{2}' equally affect function value";

    /**
     * Each parse message puts the text being parsed in {0}; the last two add the offending item in
     * {1}.
     */
    public static final String SDexiValueError = "Errorneous value(s): \"{0}\"",
        SDexiIntValueError = "Errorneous Integer value(s): \"{0}\"",
        SDexiFltValueError = "Errorneous Float value(s): \"{0}\"",
        SDexiIntervalValueError = "Errorneous interval value(s): \"{0}\"",
        SDexiValueParseError = "Error parsing \"{0}\"",
        SDexiValueParseNullScale = "Undefined scale context for parsing \"{0}\"",
        SDexiValueParseOutOfBounds = "Error parsing \"{0}\": Value is out of bounds",
        SDexiValueParseInt = "Error parsing \"{0}\": Undefined discrete value \"{1}\"",
        SDexiValueParseFlt = "Error parsing \"{0}\": Float value expected instead \"{1}\"";

    public static final String SValueOutOfAttBounds = "Value \"{0}\" is out of bounds of attribute \"{1}\"";

    /**
     * The placeholders appear out of order: the alternative name goes in {1} and the attribute
     * name in {0}, so arguments must be passed attribute first.
     */
    public static final String SDexiEvaluationArguments = "Erroneous function arguments while evaluating alternative \"{1}\" at attribute \"{0}\"";

    public static final String SDexiFeatureEval = "Extended evaluation-control settings",
        SDexiFeatureContScales = "Continuous scales: {0}",
        SDexiFeatureNonTabFuncts = "Non-tabular functions: {0}",
        SDexiFeatureExtFuncts = "Functions using extended value types: {0}",
        SDexiFeatureContData = "Continuous data about alternatives";

    public static final String SDexiDynSource = "Duplicate dynamic link source: \"{0}\"",
        SDexiDynIncompatible = "Incompatible dynamic link scales: \"{0}\" and \"{1}\"",
        SDexiDynCannotEvaluate = "Dynamic evaluator cannot be used for static evaluation of alternatives";

    /**
     * Three of these messages take no arguments, and SDexiGenNilScales and SDexiGenNilFuncts take
     * a count in {0}.
     */
    public static final String SDexiGenNilAttribute = "Attempted to add a NULL attribute",
        SDexiGenLinkedAttribute = "Attempted to add a linked attribute: \"{0}\"",
        SDexiGenScale = "Attempted to add an attribute with an inappropriate scale: \"{0}\"",
        SDexiGenFunct = "Attempted to add an attribute with an inappropriate function: \"{0}\"",
        SDexiGenNilScales = "Attribute hierarchy contains {0} attribute(s) with undefined or inappropriate scales",
        SDexiGenNilFuncts = "Attribute hierarchy contains {0} attribute(s) with undefined or inappropriate functions",
        SDexiGenNoAlternative = "No alternative defined",
        SDexiGenUndefGoal = "The current alternative has undefined value(s) of the goal attribute";

    public static final String SDexiQQOutValues = "At least two output values required for QQ evaluation",
        SDexiQQArgs = "At least one function argument required for QQ evaluation";

    public static final String SDexiMultilinFunct = "Function is not fully determined and is thus unsuitable for multilinear interpolation";

    /**
     * Primary separator for attribute paths. SPathSeparators lists it first, followed by 18 other
     * one-character strings. Several of those (';', ':', '?', '+') are also used in this class as
     * the list, interval, undefined and concatenation marks, and '/' itself is also
     * SDistrSeparator.
     */
    public static final char SPathSeparator = '/';

    // alternative path separators
    public static final String[] SPathSeparators = new String[] {Character.toString(SPathSeparator),Character.toString('|'),Character.toString('\\'),
        Character.toString('#'),Character.toString('&'),Character.toString('@'),Character.toString('$'),
        Character.toString('_'),Character.toString(';'),Character.toString(':'),Character.toString('.'),
        Character.toString(','),Character.toString('?'),Character.toString('!'),Character.toString('='),
        Character.toString('*'),Character.toString('+'),Character.toString('^'),Character.toString('%')};

    /**
     * The same character as SOffsetPlus, and one of the alternative path separators.
     */
    public static final char SConcatenateValue = '+';

    public static final char SUndefValueShort = '?';

    /**
     * Placed between SUndefValueLongLeft and SUndefValueLongRight, this spells the same text as
     * SDexiUndefinedValue.
     */
    public static final String SUndefValueLong = "undefined";

    public static final char SUndefValueLongLeft = '<';

    public static final char SUndefValueLongRight = '>';

    /**
     * SPrefWorse and SPrefBetter use the same characters as SCategoryLeft and SCategoryRight, and
     * SPrefNone uses the same character as SUndefValueShort.
     */
    public static final char SPrefEq = '=',
        SPrefWorse = '<',
        SPrefBetter = '>',
        SPrefNone = '?';

    /**
     * Two-character forms that combine the worse and better marks with the equality mark.
     */
    public static final String SWorseEq = "<=",
        SBetterEq = ">=";

    /**
     * Every one of these five characters except '~' also appears in SPathSeparators.
     */
    public static final char SListSeparator = ';',
        SIntervalSeparator = ':',
        SFullInterval = '*',
        SDistrSeparator = '/',
        SImprecise = '~';

    public static final String SContinuous = "continuous",
        SAscending = "ascending",
        SDescending ="descending",
        SUnordered = "unordered",
        SDiscrete = "discrete";

    /**
     * SScaleSeparator is an ordinary space, not NonBreakingSpace.
     */
    public static final char SUnitLeft = '[',
        SUnitRight = ']',
        SCategoryLeft = '<',
        SCategoryRight = '>',
        SScaleSeparator = ' ',
        SOffsetPlus = '+';

    public static final String SLevelText = ". ";

    /**
     * MStrFunctionUndef holds the same text as SDexiUndefined and RUndefined, but as a separate
     * literal, so changing one does not change the others.
     */
    public static final String MStrFunctionUndef = "Undefined",
        MStrFunctionRule = "Rules:",
        MStrFunctionInterval = "Intervals:",
        MStrFunctionDef = "determined:";

    public static final String MStrRootName = "Root";

    //********** Report strings *************************************************

    public static final String RReport = "Report",
        RPage = "Page ",
        RModDesc = "Model description",
        RModStat = "Model statistics",
        RModName = "Model name",
        RSclName = "Scale name",
        RFncName = "Function name",
        RModDim = "Model dimensions",
        RModDepth = "Depth",
        RAverageWidth = "Average width",
        RMin = "Min",
        RMax = "Max",
        RAttributes = "Attributes",
        RBasic = "Basic",
        RAggregate = "Aggregate",
        RLinked = "Linked",
        RTree = "Attribute tree",
        RDescriptions = "Attribute descriptions",
        REvaluationResults = "Evaluation results",
        RAlternatives = "Alternatives",
        RScale = "Scale",
        RScales = "Scales",
        RDiscrete = "Discrete",
        RContinuous = "Continuous",
        RUndefined = "Undefined",
        RFunction = "Function",
        RTabular = "Tabular",
        RDiscretize = "Discretize";

    /**
     * The only report heading that takes an argument, {0}.
     */
    public static final String RFunctionWithName = "Function {0}";

    /**
     * RAttScales and RAttFunctions repeat the texts of RScales and RFunctions, and RAttDescription
     * repeats RDescriptions, each as a separate literal.
     */
    public static final String RFunctions = "Functions",
        RAverageSize = "Average size",
        RDescription = "Description",
        RAlternative = "Alternative",
        RAttribute = "Attribute",
        RAttDescription = "Attribute descriptions",
        RAttScales = "Scales",
        RAttFunctions = "Functions",
        RAttFncInformation = "Function information",
        RAttInformation = "Attribute information",
        RSclUndefined = "Undefined scale",
        RFncUndefined = "Undefined function",
        RFncParentUndefined = "Undefined parent function",
        RFncFrom = "From",
        RFncTo = "To",
        RLinear = "Linear",
        RQQ = "QQ",
        RQP = "QP",
        RItems = "Items",
        RDefined = "Defined",
        RDetermined = "Determined",
        RStatus = "Status",
        RValues = "Values",
        RAttFncSummary = "Function summary",
        RSelectiveExplanation = "Selective explanation",
        RWeakPoints = "Weak points",
        RStrongPoints = "Strong points",
        RAverageWeights = "Average weights",
        RWeightsTree = "Weights tree",
        RLocal = "Local",
        RGlobal = "Global",
        RLocNorm = "Loc.norm.",
        RGlobNorm = "Glob.norm.",
        RAltCompare = "Compare alternatives",
        RNone = "None",
        RPlusMinus = "Plus/Minus analysis",
        RTarget = "Target analysis",
        RAltGenNoResults = "No results found",
        RRooted = "All model subtrees";

    public static final String RChart = "Chart",
        RImageUndefined = "Undefined image",
        RTreeView = "Tree view";

    public static final String CUndefinedScale = "Undefined scale",
        CUndefinedScaleBorders = "Undefined scale borders";

    /**
     * Json reading messages; {0} is a key name in most, but an attribute name in JArrayExpectedSet
     * and JDistrExpected.
     */
    public static final String JObjectExpected = "Json object expected with key \"{0}\"",
        JArrayExpected = "Json array expected with key \"{0}\"",
        JArrayExpectedSet = "Array expected for set-type values of attribute \"{0}\"",
        JDistrExpected = "Value distribution expected at attribute \"{0}\"",
        JStringExpected = "String value expected with Json key \"{0}\"",
        JBooleanExpected = "Boolean value expected with Json key \"{0}\"",
        JIntegerExpected = "Integer value expected with Json key \"{0}\"",
        JFloatExpected = "Float value expected with Json key \"{0}\"";

    /**
     * The first three take an alternative in {0} and a list in {1}; JUndefinedCategory puts the
     * attribute in {1} and the category in {0}, while JAttValueOutOfRange puts the attribute in
     * {0} and the value in {1}, so the two take arguments in opposite orders.
     */
    public static final String JUnresolvedAttributes = "Input attributes missing in Json document with alternative {0}: {1}",
        JDuplicateAttributes = "Duplicate attributes found in Json document with alternative {0}: {1}",
        JIgnoredAttributes = "Attributes ignored while reading data of alternative {0}: {1}",
        JUnknownAttribute = "Attribute not found: \"{0}\"",
        JUndefinedScale = "Undefined attribute scale: \"{0}\"",
        JUndefinedCategory = "Undefined category for attribute \"{1}\": \"{0}\"",
        JAttValueOutOfRange = "Value {1} is out of range for attribute \"{0}\"";

   /**
    * Returns the value last stored by setDexSoftware, or the field's initial value if nothing has
    * been stored.
    */
   public static String getDexSoftware() {
      return dexSoftware;
   }

   /**
    * Replaces the shared value for every later getDexSoftware call; the argument is stored exactly
    * as given, null included.
    */
   public static void setDexSoftware(String value) {
      dexSoftware = value;
   }

   /**
    * Protected, so code outside the package and its subclasses cannot create instances; every
    * member is static and reached without one.
    */
   protected DexiString() {}

}
