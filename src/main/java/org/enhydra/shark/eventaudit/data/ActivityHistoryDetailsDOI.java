package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.w3c.dom.Node;

/**
 * Data-object contract for one detail row of an activity's history, linked to its parent summary
 * row through the ActivityHistoryInfo reference. Every accessor, even a plain getter, declares
 * DataObjectException, so any read may fail. Changes reach the database only through save, commit
 * or delete, either in the default transaction or in a given one.
 */
public interface ActivityHistoryDetailsDOI {

    /*************************************************************
     * Getter and setter methods for the Activity Id.
     *************************************************************/
    public String getActivityId() throws DataObjectException;

    /**
     * Activity Id and the ActivityHistoryInfo reference below are set by separate calls. A caller
     * that changes one has to set the other to match.
     */
    public void setActivityId(String activityId) throws DataObjectException;

    /****************************************************************
     * Get/Set the ActivityHistoryInfo reference.
     ****************************************************************/

    public ActivityHistoryInfoDO getActivityHistoryInfo() throws DataObjectException;

    /**
     * The reference is typed to the concrete ActivityHistoryInfoDO, not to the
     * ActivityHistoryInfoDOI interface, so callers must pass the data object class itself.
     */
    public void setActivityHistoryInfo(ActivityHistoryInfoDO aActivityHistoryInfoDO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Type.
     *************************************************************/
    public short getTheType() throws DataObjectException;

    /**
     * Type is held as a short, so any code stored here must fit in -32768 to 32767.
     */
    public void setTheType(short theType) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Recorded At (Absolute).
     *************************************************************/
    public long getRecordedTime() throws DataObjectException;

    /**
     * The recorded moment is kept as two longs: this absolute value and the time-zone offset
     * below. Set both together. A row with only one half set cannot give back the local time.
     */
    public void setRecordedTime(long recordedTime) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Recorded At (TZOffset).
     *************************************************************/
    public long getRecordedTimeTZO() throws DataObjectException;

    public void setRecordedTimeTZO(long recordedTimeTZO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Username.
     *************************************************************/
    public String getTheUsername() throws DataObjectException;

    public void setTheUsername(String theUsername) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the From User.
     *************************************************************/
    public String getReassignFrom() throws DataObjectException;

    /**
     * From User and To User are separate columns set by separate calls. Set both when recording a
     * move from one user to another.
     */
    public void setReassignFrom(String reassignFrom) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the To User.
     *************************************************************/
    public String getReassignTo() throws DataObjectException;

    public void setReassignTo(String reassignTo) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Id.
     *************************************************************/
    public String getVariableDefinitionId() throws DataObjectException;

    /**
     * Variable Id names the variable whose value is held in the typed value columns that follow.
     */
    public void setVariableDefinitionId(String variableDefinitionId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Type.
     *************************************************************/
    public short getVariableType() throws DataObjectException;

    /**
     * The value itself is spread over seven columns: raw bytes, XML node, string, double, long,
     * date and boolean. This interface does not say which one is filled for a given Variable Type,
     * so writers and readers must agree on that mapping.
     */
    public void setVariableType(short variableType) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value.
     *************************************************************/
    public byte[] getVariableValue() throws DataObjectException;

    public void setVariableValue(byte[] variableValue) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value XML.
     *************************************************************/
    public Node getVariableValueXML() throws DataObjectException;

    public void setVariableValueXML(Node variableValueXML) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value (string).
     *************************************************************/
    public String getVariableValueVCHAR() throws DataObjectException;

    public void setVariableValueVCHAR(String variableValueVCHAR) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value (double).
     *************************************************************/
    public double getVariableValueDBL() throws DataObjectException;

    /**
     * The double, long and boolean getters return primitives. An absent value therefore cannot
     * come back as null, and through this interface it cannot be told apart from 0.0, 0 or false.
     */
    public void setVariableValueDBL(double variableValueDBL) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value (long).
     *************************************************************/
    public long getVariableValueLONG() throws DataObjectException;

    public void setVariableValueLONG(long variableValueLONG) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value (date).
     *************************************************************/
    public Timestamp getVariableValueDATE() throws DataObjectException;

    /**
     * Unlike the primitive columns, the byte array, XML node, string and Timestamp columns can
     * hold null.
     */
    public void setVariableValueDATE(Timestamp variableValueDATE) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Value (boolean).
     *************************************************************/
    public boolean getVariableValueBOOL() throws DataObjectException;

    public void setVariableValueBOOL(boolean variableValueBOOL) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Ordering Number.
     *************************************************************/
    public int getOrdNo() throws DataObjectException;

    /**
     * Ordering Number is an int, so it is limited to 2147483647.
     */
    public void setOrdNo(int ordNo) throws DataObjectException;

    /*****************************************************
     * Getter and setter methods for CNT.
     *****************************************************/

    public BigDecimal getCNT() throws DataObjectException;

    /**
     * CNT is a BigDecimal rather than a primitive. It can be null, and its range is not bounded by
     * long.
     */
    public void setCNT(BigDecimal cNT) throws DataObjectException;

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
    
} // ActivityHistoryDetailsDOI
