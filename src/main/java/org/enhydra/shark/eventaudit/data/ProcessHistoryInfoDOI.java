package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.sql.SQLException;

/**
 * Data-object contract for the summary row of one process's history. It holds process identity,
 * the identity of a parent activity and parent process, time pairs and usernames for lifecycle
 * steps, the last state, and a duration. Detail rows point back to it through
 * ProcessHistoryDetailsDOI.setProcessHistoryInfo. Every accessor declares DataObjectException.
 * Changes persist only through save, commit or delete.
 */
public interface ProcessHistoryInfoDOI {

    /*************************************************************
     * Getter and setter methods for the Process Id.
     *************************************************************/
    public String getProcessId() throws DataObjectException;

    /**
     * Process Id, name, factory name and version, definition id and name, and package id are
     * independent strings. None is derived from another here, so a caller must set each one.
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
     * Process Factory Version is a String, so it compares textually. For example, "10" sorts
     * before "9".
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
     * Getter and setter methods for the Parent Activity Id.
     *************************************************************/
    public String getPActivityId() throws DataObjectException;

    /**
     * The Parent fields are plain strings held on this row, each set separately. A row with no
     * parent activity or parent process still has these columns, so readers must handle them being
     * unset.
     */
    public void setPActivityId(String pActivityId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Process Id.
     *************************************************************/
    public String getPProcessId() throws DataObjectException;

    public void setPProcessId(String pProcessId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Process Name.
     *************************************************************/
    public String getPProcessName() throws DataObjectException;

    public void setPProcessName(String pProcessName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Process Factory Name.
     *************************************************************/
    public String getPProcessFactoryName() throws DataObjectException;

    public void setPProcessFactoryName(String pProcessFactoryName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Process Factory Version.
     *************************************************************/
    public String getPProcessFactoryVersion() throws DataObjectException;

    /**
     * Parent Process Factory Version is a String as well, with the same textual ordering.
     */
    public void setPProcessFactoryVersion(String pProcessFactoryVersion) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Activity Def Id.
     *************************************************************/
    public String getPActivityDefinitionId() throws DataObjectException;

    public void setPActivityDefinitionId(String pActivityDefinitionId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Activity Def Name.
     *************************************************************/
    public String getPActivityDefinitionName() throws DataObjectException;

    public void setPActivityDefinitionName(String pActivityDefinitionName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Process Def Id.
     *************************************************************/
    public String getPProcessDefinitionId() throws DataObjectException;

    public void setPProcessDefinitionId(String pProcessDefinitionId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Process Def Name.
     *************************************************************/
    public String getPProcessDefinitionName() throws DataObjectException;

    public void setPProcessDefinitionName(String pProcessDefinitionName) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Parent Package Id.
     *************************************************************/
    public String getPPackageId() throws DataObjectException;

    public void setPPackageId(String pPackageId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Created At (Absolute).
     *************************************************************/
    public long getCreatedTime() throws DataObjectException;

    /**
     * Each lifecycle moment is stored as two longs: an absolute time and a separate time-zone
     * offset. This holds for created, started, suspended, resumed, closed and last state. Unlike
     * the activity summary, there are no accepted or rejected pairs. Set both halves of a pair
     * together.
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
     * Suspended and Resumed each have one pair of columns, so only one value of each is held. A
     * later set call takes the place of the earlier one.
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
     * Getter and setter methods for the Closed By Username.
     *************************************************************/
    public String getClosedByUsername() throws DataObjectException;

    public void setClosedByUsername(String closedByUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Last State.
     *************************************************************/
    public String getLastState() throws DataObjectException;

    /**
     * Last State is a free string, and its moment is kept in the pair below.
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
     * Getter and setter methods for the Process Duration.
     *************************************************************/
    public long getProcessDuration() throws DataObjectException;

    /**
     * Process Duration is a long set on its own. Nothing here derives it from the stored times, so
     * the caller must compute it in the same unit as those times. For example, started 2000 and
     * closed 9000 give 7000.
     */
    public void setProcessDuration(long processDuration) throws DataObjectException;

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
    
} // ProcessHistoryInfoDOI
