package com.ralvenex.ess.log;

import java.util.Map;
import java.util.Vector;

/**
    Singleton that looks up the translated texts for text keys.
*/
final public class EL_TranslationHandler
{
    private Map m_translation;
    private static EL_TranslationHandler m_TranslationHandler = null;

    private EL_TranslationHandler()
    {

    }

    /**
     * Lazily created singleton, synchronized so that concurrent first calls get the same instance.
     * The map is set separately, and until then every key translates to itself.
     */
    synchronized static public EL_TranslationHandler getInstance()
    {
        if( m_TranslationHandler == null )
            m_TranslationHandler = new EL_TranslationHandler();

        return( m_TranslationHandler );
    }

    public void setTranslationMap( Map map )
    {
        m_translation = map;
    }

    final public String getTranslatedText( String sKey )
    {
        // A key mapped to null returns null, and mapped values must be Strings for the cast.
        String translatedText = sKey;

        /**
         * The key itself is returned as the translation value if there is no map
         * or the key is not found in the map.
         **/
        if( m_translation != null && m_translation.containsKey( sKey ) )
            translatedText = (String)m_translation.get( sKey );

        return( translatedText );
    }

    /**
     Binds the translation data to the activity code keys. The code keys are stored
     globally and the translated values are built from them through this translation handler.
     */
    public void bindTransDataToActivitiesList( Vector activity )
    {
        // set activities code keys global
        EL_Global.setGlobalActivitiesKeys( activity );

        // build a new translated vector with the valid entries to match up with
        Vector transActivityData = new Vector( activity.size() );

        // The "all" entry goes first, so translated index i+1 matches raw key index i, which
        // getActivitySelections relies on. An empty list gets no "all" entry.
        if( activity != null && !activity.isEmpty() )
            transActivityData.add( getTranslatedText( "LIST_ACT_ALL" ));

        for( int i = 0; i < activity.size(); i++ )
        {
            transActivityData.add( getTranslatedText( (String)activity.get(i) ));
        }

        // set the translated data
        EL_Global.setTransActivitiesKeys( transActivityData );
    }
}
