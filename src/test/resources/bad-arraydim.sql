-- A structure field whose array bounds are not numbers.
UPDATE Structure SET ArrayDim = '3,x' WHERE StructName = 'HOURS';
