/*
 * Collects app-wide constants and mutable static state: string keys, star and score thresholds,
 * per-category flags, drawable IDs and titles, ad settings, and one connectivity check.
 * isCategoryAvailable, imageIDs and titles are parallel arrays of 33 entries in the same order, so
 * index i names one category in all three, and adding a category means adding it at the same
 * position in each. Several fields, among them isCategoryAvailable, hasLanguageChanged,
 * TEXT_VIEW_HEIGHT, AD_PERCENTAGE_THRESHOLD and the category title strings, are public and
 * non-final, so any class can change them and every later reader sees the new value.
 */
package com.dorsarex.learngermanquickly;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AGUtility {
    public final static String FIRST_USAGE = "firstRun";
    public final static String EMAIL = "support@mail.example";

    public final static String LEVEL_CHOSEN = "LEVEL_CHOSEN";
    public final static String CLASS_CHOSEN = "CLASS_CHOSEN";
    public final static String LEVEL_FILENAME = "levelInfoList";
    public final static String QUIZ_CLASS_FILENAME = "quizClassInfoList";

    public final static String SELECTED_CATEGORY = "selectedCategoryList";
    public final static String CATEGORY_POSITION = "CategoryPosition";
    public final static String ALL_CATEGORY = "All Categories";
    public final static String ALL_CATEGORY_STRING = "AllCategoryString";
    public final static String IS_SOUND_ON = "isSoundOn";
    public final static String IS_PHRASE_SOUND_ON = "isPhraseSoundOn";
    public final static String PHRASE_TIME_INTERVAL = "phraseContinuousTimeInterval";

    /**
     * The three star thresholds rise strictly, 200 < 280 < 340, so a score that reaches the third
     * also reaches the first two. They are doubles, while the question count below is an int.
     */
    public static final double LEVEL_1STAR_SCORE = 200;
    public static final double LEVEL_2STAR_SCORE = 280;
    public static final double LEVEL_3STAR_SCORE = 340;
    public static final int LEVEL_QUES_COUNT = 20;

    public static final int CATEGORY_STAR_COUNT = 48;
    public static final int CLASS_UNLOCK_STAR_COUNT = 36;
    public static final int FIRST_CATEGORY_STAR_COUNT = 54;

    public final static String CATEGORY_MESSAGE = "Category";

    public final static String QUIZ_CLASS = "selected_quiz_class";

    /**
     * The stored key text is isNextLevelUnlocked rather than the constant's name, so any code
     * reading or writing this flag must use this constant to match it.
     */
    public final static String IS_LOCKED = "isNextLevelUnlocked";
    public final static String TRIED_TO_PURCHASE = "triedToPurchase";

    public final static String CURRENT_LEVEL_OBJ = "currentLevelObject";

    public final static String ITEM_SKU = "com.dorsarex.learngermanquickly";
    // request code for the purchase flow
    static final int ITEM_REQUEST_CODE = 10001;

    public static final String LANGUAGE_LOCALE = "languageLocale";
    public static final int SPLASH_DURATION = 2000;

    /**
     * Holds one flag per category, indexed like imageIDs and titles. Only the first three
     * (language, emergency and greetings) start as true. The array is public and mutable, so its
     * elements can be switched at runtime; for example, isCategoryAvailable[3] = true marks
     * expressions available.
     */
    public static boolean[] isCategoryAvailable = {true, true, true, false, false, //language,emergency,greetings,expressions,travel
    false, false, false, false, false,  //calendar,numbers,shopping,worklife,food
    false, false, false, false, false, //kitchen,fruits,vegetables,spices,grocery
    false, false, false, false, false, //colours,household,romance,body,time
    false, false, false, false, false, //health,feelings,friendship,general, conversation
    false, false, false, false, false, //relations,directions,driving,weather,accommodation
    false, false, false};  //animals,sports,study

    /**
     * Left unassigned, so it starts as false until some code sets it.
     */
    public static boolean isAllCategoriesAvailable;

    public static int TEXT_VIEW_HEIGHT = 25;

    /**
     * Holds boxed Integer drawable IDs in category order; for example, imageIDs[8] is
     * R.drawable.work, matching titles[8], WORK_OFFICE.
     */
    public static Integer[] imageIDs = {
            R.drawable.language, R.drawable.emergency, R.drawable.greetings, R.drawable.expressions, R.drawable.travel,
            R.drawable.calendar, R.drawable.numbers, R.drawable.shopping, R.drawable.work, R.drawable.food,
            R.drawable.kitchen, R.drawable.fruits, R.drawable.vegetables, R.drawable.spices, R.drawable.grocery,
            R.drawable.colours, R.drawable.household, R.drawable.romance, R.drawable.body, R.drawable.time,
            R.drawable.health, R.drawable.feelings, R.drawable.friendship, R.drawable.general, R.drawable.conversation,
            R.drawable.relations, R.drawable.directions, R.drawable.driving, R.drawable.weather, R.drawable.accommodation,
            R.drawable.animals, R.drawable.sports, R.drawable.study
    };

    public static boolean hasLanguageChanged = false;

    /**
     * The titles array copies these references once, when the class initializes. Reassigning
     * LANGUAGE later does not change titles[0], so both must be updated to keep them in step.
     */
    public static String LANGUAGE = "Language";
    public static String EMERGENCY = "Emergency";
    public static String GREETINGS = "Greetings";
    public static String EXPRESSIONS = "Expressions";
    public static String TRAVEL = "Travel";
    public static String CALENDAR = "Calendar";
    public static String NUMBERS = "Numbers";
    public static String SHOPPING = "Shopping";
    public static String WORK_OFFICE = "Work/Office";
    public static String FOOD = "Food";
    public static String KITCHEN = "Kitchen";
    public static String FRUITS = "Fruits";
    public static String VEGETABLES = "Vegetables";
    public static String SPICES = "Spices";
    public static String GROCERY = "Grocery";
    public static String COLOURS = "Colours";
    public static String HOUSEHOLD = "Household";
    public static String ROMANCE = "Romance";
    public static String BODY = "Body";
    public static String TIME = "Time";
    public static String HEALTH = "Health";
    public static String FEELINGS = "Feelings";
    public static String FRIENDSHIP = "Friendship";
    public static String GENERAL = "General";
    public static String CONVERSATION = "Conversation";
    public static String RELATIONS = "Relations";
    public static String DIRECTIONS = "Directions";
    public static String DRIVING = "Driving";
    public static String WEATHER = "Weather";
    public static String ACCOMMODATION = "Accommodation";
    public static String ANIMALS = "Animals";
    public static String SPORTS = "Sports";
    public static String STUDY = "Study";

    public static String[] titles = {LANGUAGE, EMERGENCY, GREETINGS, EXPRESSIONS, TRAVEL,
            CALENDAR, NUMBERS, SHOPPING, WORK_OFFICE, FOOD,
            KITCHEN, FRUITS, VEGETABLES, SPICES, GROCERY,
            COLOURS, HOUSEHOLD, ROMANCE, BODY, TIME,
            HEALTH, FEELINGS, FRIENDSHIP, GENERAL, CONVERSATION,
            RELATIONS, DIRECTIONS, DRIVING, WEATHER, ACCOMMODATION,
            ANIMALS, SPORTS, STUDY};

    /**
     * Returns true only when the ConnectivityManager reports an active network that is also
     * connected. It returns false when there is no active network, and also when one exists but is
     * not yet connected. Calling getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission,
     * and context must not be null.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static final String ADVERTISEMENT_PERCENTAGE_KEY = "advertisement_percentage";
    /**
     * This field is public and non-final, so the 0.10 default can be overwritten at runtime and
     * all later reads see the new value.
     */
    public static double AD_PERCENTAGE_THRESHOLD = 0.10;

    public static final String CATEGORY_AD_UNIT_ID = "YOUR_CATEGORY_AD_UNIT_ID";
    public static final String FLASHCARD_INTERSTITIAL_AD_UNIT_ID = "YOUR_FLASHCARD_INTERSTITIAL_AD_UNIT_ID";
    public static final String ALPHABET_AD_UNIT_ID = "YOUR_ALPHABET_AD_UNIT_ID";
    public static final String QUIZ_INTERSTITIAL_AD_UNIT_ID = "YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID";
    public static final String FAVORITES_INTERSTITIAL_AD_UNIT_ID = "YOUR_FAVORITES_INTERSTITIAL_AD_UNIT_ID";
    public static final int FLASHCARD_AD_COUNTER = 40;
}
