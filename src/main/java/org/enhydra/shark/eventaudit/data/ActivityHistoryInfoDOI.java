package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.sql.SQLException;

/**
 * Data-object contract for the summary row of one activity's history. It holds the process and
 * activity identity, a time pair and a username for each lifecycle step, the last state, and a
 * duration. Detail rows point back to it through ActivityHistoryDetailsDOI.setActivityHistoryInfo.
 * Every accessor declares DataObjectException. Changes are persisted only by save or commit, in
 * the default or a given transaction.
 */
public interface ActivityHistoryInfoDOI {

    /*************************************************************
     * Getter and setter methods for the Process Id.
     *************************************************************/
    public String getProcessId() throws DataObjectException;

    /**
     * Process Id, name, factory name, factory version, and definition id and name are independent
     * string columns. None is derived from another here, so a caller must set each one.
     */
    public void setProcessId(String processId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Process Name.
     *************************************************************/
    public String getProcessName() throws DataObjectException;

    public void setProcessName(String processName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Process Factory Name.
     *************************************************************/
    public String getProcessFactoryName() throws DataObjectException;

    public void setProcessFactoryName(String processFactoryName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Process Factory Version.
     *************************************************************/
    public String getProcessFactoryVersion() throws DataObjectException;

    /**
     * Process Factory Version is a String, not a number, so ordering by it is textual. For
     * example, "10" sorts before "9".
     */
    public void setProcessFactoryVersion(String processFactoryVersion) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Process Def Id.
     *************************************************************/
    public String getProcessDefinitionId() throws DataObjectException;

    public void setProcessDefinitionId(String processDefinitionId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Process Def Name.
     *************************************************************/
    public String getProcessDefinitionName() throws DataObjectException;

    public void setProcessDefinitionName(String processDefinitionName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Package Id.
     *************************************************************/
    public String getPackageId() throws DataObjectException;

    public void setPackageId(String packageId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Activity Id.
     *************************************************************/
    public String getActivityId() throws DataObjectException;

    /**
     * Activity Id is the same value that the detail rows carry in their own Activity Id column.
     */
    public void setActivityId(String activityId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Activity Name.
     *************************************************************/
    public String getActivityName() throws DataObjectException;

    public void setActivityName(String activityName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Activity Def Id.
     *************************************************************/
    public String getActivityDefinitionId() throws DataObjectException;

    public void setActivityDefinitionId(String activityDefinitionId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Activity Def Name.
     *************************************************************/
    public String getActivityDefinitionName() throws DataObjectException;

    public void setActivityDefinitionName(String activityDefinitionName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Activity Def Type.
     *************************************************************/
    public int getActivityDefinitionType() throws DataObjectException;

    /**
     * Activity Def Type is an int here, while the Type column on detail rows is a short. Do not
     * assume the two share a range.
     */
    public void setActivityDefinitionType(int activityDefinitionType) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Created At (Absolute).
     *************************************************************/
    public long getCreatedTime() throws DataObjectException;

    /**
     * Each lifecycle moment is stored as two longs: an absolute time and a separate time-zone
     * offset. This holds for created, started, suspended, resumed, accepted, rejected, closed and
     * last state. Always set both halves of a pair together.
     */
    public void setCreatedTime(long createdTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Created At (TZOffset).
     *************************************************************/
    public long getCreatedTimeTZO() throws DataObjectException;

    public void setCreatedTimeTZO(long createdTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Started At (Absolute).
     *************************************************************/
    public long getStartedTime() throws DataObjectException;

    public void setStartedTime(long startedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Started At (TZOffset).
     *************************************************************/
    public long getStartedTimeTZO() throws DataObjectException;

    public void setStartedTimeTZO(long startedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Suspended At (Absolute).
     *************************************************************/
    public long getSuspendedTime() throws DataObjectException;

    /**
     * Suspended and Resumed each have a single pair of columns, so the row holds one value for
     * each. A later set call takes the place of the earlier value, and no history of repeated
     * suspensions is kept here.
     */
    public void setSuspendedTime(long suspendedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Suspended At (TZOffset).
     *************************************************************/
    public long getSuspendedTimeTZO() throws DataObjectException;

    public void setSuspendedTimeTZO(long suspendedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Resumed At (Absolute).
     *************************************************************/
    public long getResumedTime() throws DataObjectException;

    public void setResumedTime(long resumedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Resumed At (TZOffset).
     *************************************************************/
    public long getResumedTimeTZO() throws DataObjectException;

    public void setResumedTimeTZO(long resumedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Accepted At (Absolute).
     *************************************************************/
    public long getAcceptedTime() throws DataObjectException;

    /**
     * Accepted and Rejected have their own time pairs and usernames. Both pairs exist side by
     * side, and nothing in this interface prevents both from being set.
     */
    public void setAcceptedTime(long acceptedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Accepted At (TZOffset).
     *************************************************************/
    public long getAcceptedTimeTZO() throws DataObjectException;

    public void setAcceptedTimeTZO(long acceptedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Rejected At (Absolute).
     *************************************************************/
    public long getRejectedTime() throws DataObjectException;

    public void setRejectedTime(long rejectedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Rejected At (TZOffset).
     *************************************************************/
    public long getRejectedTimeTZO() throws DataObjectException;

    public void setRejectedTimeTZO(long rejectedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Closed At (Absolute).
     *************************************************************/
    public long getClosedTime() throws DataObjectException;

    public void setClosedTime(long closedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Closed At (TZOffset).
     *************************************************************/
    public long getClosedTimeTZO() throws DataObjectException;

    public void setClosedTimeTZO(long closedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Created By Username.
     *************************************************************/
    public String getCreatedByUsername() throws DataObjectException;

    /**
     * Each By Username column matches the time pair of the same step. Set them together so that
     * the moment and the user agree.
     */
    public void setCreatedByUsername(String createdByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Started By Username.
     *************************************************************/
    public String getStartedByUsername() throws DataObjectException;

    public void setStartedByUsername(String startedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Suspended By Username.
     *************************************************************/
    public String getSuspendedByUsername() throws DataObjectException;

    public void setSuspendedByUsername(String suspendedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Resumed By Username.
     *************************************************************/
    public String getResumedByUsername() throws DataObjectException;

    public void setResumedByUsername(String resumedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Accepted By Username.
     *************************************************************/
    public String getAcceptedByUsername() throws DataObjectException;

    public void setAcceptedByUsername(String acceptedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Rejected By Username.
     *************************************************************/
    public String getRejectedByUsername() throws DataObjectException;

    public void setRejectedByUsername(String rejectedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Closed By Username.
     *************************************************************/
    public String getClosedByUsername() throws DataObjectException;

    public void setClosedByUsername(String closedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Current Username.
     *************************************************************/
    public String getCurrentUsername() throws DataObjectException;

    /**
     * Current Username has no time pair, unlike the other username columns.
     */
    public void setCurrentUsername(String currentUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Last State.
     *************************************************************/
    public String getLastState() throws DataObjectException;

    /**
     * Last State is a free string. Its values are not constrained by this interface, and its
     * moment is kept in the pair below.
     */
    public void setLastState(String lastState) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Last State At (Absolute).
     *************************************************************/
    public long getLastStateTime() throws DataObjectException;

    public void setLastStateTime(long lastStateTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Last State At (TZOffset).
     *************************************************************/
    public long getLastStateTimeTZO() throws DataObjectException;

    public void setLastStateTimeTZO(long lastStateTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Activity Duration.
     *************************************************************/
    public long getActivityDuration() throws DataObjectException;

    /**
     * Activity Duration is a long set on its own. Nothing here derives it from the stored times,
     * so the caller must compute it and store it in the same unit as those times. For example,
     * started 1000 and closed 4500 give 3500.
     */
    public void setActivityDuration(long activityDuration) throws DataObjectException;

    /****************************************************************
     * Save changes made to this object.
     ****************************************************************/

    public void save() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException;

    /****************************************************************
     * Save changes made to this object in the context of a
     * particular transaction.
     *
     * @param trans  The open transaction to use.
     ****************************************************************/

    public void save(DBTransaction trans) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException;

    /****************************************************************
     * Commit changes made to this object.
     ****************************************************************/

    public void commit() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException;

    /****************************************************************
     * Commit changes made to this object in the context of a
     * particular transaction.
     *
     * @param trans  The open transaction to use.
     ****************************************************************/

    public void commit(DBTransaction trans) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException;
    
    /****************************************************************
     * Delete this object.
     ****************************************************************/  
      
    public void delete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException;

    /****************************************************************
     * Delete this object in the context of a particular transaction.
     ****************************************************************/ 
     
    public void delete(DBTransaction trans) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException;
    
} // ActivityHistoryInfoDOI
