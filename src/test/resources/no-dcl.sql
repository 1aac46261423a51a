-- A repository from which the DCL table is missing, so a connection's DCL procedures can't be read.
DROP TABLE DCL;
