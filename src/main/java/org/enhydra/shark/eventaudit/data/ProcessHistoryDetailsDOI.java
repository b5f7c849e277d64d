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
 * Data-object contract for one detail row of a process's history, linked to its summary row
 * through the ProcessHistoryInfo reference. It mirrors ActivityHistoryDetailsDOI but has no From
 * User or To User columns. Every accessor declares DataObjectException. Changes persist only
 * through save, commit or delete, in the default or a given transaction.
 */
public interface ProcessHistoryDetailsDOI {

    /*************************************************************
     * Getter and setter methods for the Process Id.
     *************************************************************/
    public String getProcessId() throws DataObjectException;

    /**
     * Process Id and the ProcessHistoryInfo reference are set by separate calls. Keep them
     * matching when either one changes.
     */
    public void setProcessId(String processId) throws DataObjectException;

    /****************************************************************
     * Get/Set the ProcessHistoryInfo reference.
     ****************************************************************/

    public ProcessHistoryInfoDO getProcessHistoryInfo() throws DataObjectException;

    /**
     * The reference is typed to the concrete ProcessHistoryInfoDO, not to its interface.
     */
    public void setProcessHistoryInfo(ProcessHistoryInfoDO aProcessHistoryInfoDO) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Type.
     *************************************************************/
    public short getTheType() throws DataObjectException;

    /**
     * Type is a short, so any code stored here must fit in -32768 to 32767.
     */
    public void setTheType(short theType) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Recorded At (Absolute).
     *************************************************************/
    public long getRecordedTime() throws DataObjectException;

    /**
     * The recorded moment is the absolute long plus the offset long below. Set both halves
     * together.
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
     * Getter and setter methods for the Variable Id.
     *************************************************************/
    public String getVariableDefinitionId() throws DataObjectException;

    /**
     * Variable Id names the variable whose value is held in the typed columns that follow.
     */
    public void setVariableDefinitionId(String variableDefinitionId) throws DataObjectException;

    /*************************************************************
     * Getter and setter methods for the Variable Type.
     *************************************************************/
    public short getVariableType() throws DataObjectException;

    /**
     * The value is spread over seven typed columns. This interface does not tie a Variable Type to
     * the column that holds it, so writers and readers must agree on that mapping.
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
     * The double, long and boolean getters return primitives, so an absent value cannot be told
     * apart from 0.0, 0 or false through this interface.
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
     * The byte array, XML node, string and Timestamp columns can hold null, while the primitive
     * columns cannot.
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
     * Ordering Number is an int, capped at 2147483647.
     */
    public void setOrdNo(int ordNo) throws DataObjectException;

    /*****************************************************
     * Getter and setter methods for CNT.
     *****************************************************/

    public BigDecimal getCNT() throws DataObjectException;

    /**
     * CNT is a BigDecimal, so it can be null and is not bounded by the range of long.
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
    
} // ProcessHistoryDetailsDOI
